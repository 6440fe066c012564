/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the activity tracker (d): keeps the resumed activity weakly.
 */
package ads_mobile_sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.lang.ref.WeakReference;

public final class m6_2 implements Application.ActivityLifecycleCallbacks {
    public static final m6_2 d = new m6_2();
    public WeakReference<Activity> current = new WeakReference<>(null);

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
