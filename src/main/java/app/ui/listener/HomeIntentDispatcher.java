/*
 * One-shot handler that passes a stored intent to HomeActivity's shortcut handling and then
 * removes itself from the shared HomeKeyMonitor's listeners.
 */
package app.ui.listener;

import android.content.Intent;

import com.lorlavik.note.home.HomeActivity;

import app.security.AppLifecycleHolder;
import app.security.HomeKeyMonitor;

public final class HomeIntentDispatcher {
    public final HomeActivity activity;
    public final Intent intent;

    public HomeIntentDispatcher(HomeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    // Handles the intent, then unregisters this dispatcher
    public final void dispatch() {
        HomeActivity activity = this.activity;
        Intent intent = this.intent;

        activity.handleShortcutIntent(intent);
        HomeKeyMonitor screenLockMonitor = AppLifecycleHolder.monitor;

        // The removal locks on the monitor object, which is shared through AppLifecycleHolder.
        synchronized (screenLockMonitor) {
            screenLockMonitor.listeners.remove(this);
        }
    }
}
