// Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): a loader whose
// work runs on its executor c.
package ads_mobile_sdk;

import java.util.concurrent.Executor;

public class wt0 {
    public final Executor c;

    public wt0(Executor executor) {
        this.c = executor;
    }
}
