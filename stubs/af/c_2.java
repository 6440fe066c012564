// Stand-in for remote config's merged callable (obfuscated af.c_2); kind 0 = setConfigSettings.
package af;

import java.util.concurrent.Callable;

public final class c_2 implements Callable<Void> {

    public final int kind;
    public final d_2 config;
    public final i_2 settings;

    public c_2(int kind, d_2 config, i_2 settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (kind == 0) {
            config.settings = settings;
        }
        return null;
    }
}
