// Stand-in for FirebaseCrashlytics (obfuscated gd.b_2): recorded exceptions are logged and kept in
// memory while collection is enabled; nothing is sent.
package gd;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public volatile boolean collectionEnabled = true;
    public final List<Throwable> recorded = new ArrayList<>();

    private b_2() {
    }

    /** getInstance */
    public static b_2 a() {
        return INSTANCE;
    }

    /** recordException */
    public void b(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.e("FirebaseCrashlytics", "recorded", throwable);
        if (collectionEnabled) {
            synchronized (recorded) {
                recorded.add(throwable);
            }
        }
    }

    /** setCrashlyticsCollectionEnabled */
    public void c(Boolean enabled) {
        collectionEnabled = enabled == null || enabled;
    }
}
