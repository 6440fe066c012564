// Stand-in for FirebaseRemoteConfig (obfuscated af.d_2): the same store as config.FeatureFlags,
// the name most of the code uses. No server: fetchAndActivate (a) finds nothing new, so values
// are the defaults set from the app's remote_config_defaults (f.d) or the static defaults.
package af;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import config.FeatureFlags;

public final class d_2 {

    private static d_2 sInstance;

    public final Context a;
    public final Executor c = Executors.newSingleThreadExecutor();
    public final Defaults f = new Defaults();
    public volatile i_2 settings = new i_2();

    private d_2(Context context) {
        this.a = context;
    }

    /** getInstance: the remote config of the default Firebase app. */
    public static synchronized d_2 e() {
        if (sInstance == null) {
            sInstance = new d_2(xc.f_2.c().a);
        }
        return sInstance;
    }

    /** fetchAndActivate: nothing new is fetched, so nothing is activated. */
    public Task<Boolean> a() {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** getBoolean */
    public boolean c(String key) {
        return FeatureFlags.getInstance().getBoolean(key);
    }

    /** getLong */
    public long f(String key) {
        return FeatureFlags.getInstance().getLong(key);
    }

    /** The defaults client: d(container) makes the container's values the defaults. */
    public static final class Defaults {

        public Task<bf.e> d(bf.e container) {
            JSONObject values = container.configs;
            Iterator<String> keys = values.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                FeatureFlags.getInstance().setDefault(key, values.opt(key));
            }
            return Tasks.forResult(container);
        }
    }
}
