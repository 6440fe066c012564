/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the app lifecycle observer: counts started activities; a() tells whether one is
 * started (the app is in the foreground), b holds that state, a whether it observes, c its monitor.
 */
package ads_mobile_sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class gk implements Application.ActivityLifecycleCallbacks {
    public p_2 c;
    public boolean a;
    public boolean b;
    private int started;

    public boolean a() {
        return started > 0;
    }

    private void update() {
        b = a();
        if (c != null) {
            c.e = b;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        update();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0) {
            started--;
        }
        update();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
