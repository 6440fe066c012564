package c0;

import android.app.Activity;

import app.ads2.AdCacheManager;
import app.imageload.LoadDefaults;

/**
 * R8-merged runnable that AppForegroundListener posts for users without premium (older copy:
 * tips.ShowTipTask in app/callbacks/ActivityEventHandler). Kind 3 runs when the app goes to the
 * background with "SECheckAppOpen" on: it tops up the app-open ad session, so an ad is ready when
 * the user comes back. Kind 4 runs when the app comes to the foreground: it tops up the native ad
 * caches of the list and splash screens.
 */
public final class a_2 implements Runnable {
    public final Activity activity;
    public final int kind;

    public a_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3 -> AdCacheManager.getInstance().refreshCaches(activity.getApplicationContext());
            case 4 -> LoadDefaults.defaultManager.refreshCaches(activity.getApplicationContext());
            default -> {
            }
        }
    }
}
