/*
 * Tracks when the app lock has to be shown again. When a password is set and locking is enabled,
 * construction registers two ScreenReceivers that set lockRequired on screen off or when the home
 * key closes system dialogs, plus an event bus subscription and a foreground listener. The
 * registered flag keeps register from adding these a second time. skipLock marks the lock as not
 * needed and replays each queued home launch request through its activity.
 */
package app.security;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.core.content.ContextCompat;

import base.AppContextHolder;

import bus.EventBus;

import security.MetadataReader;

import app.model2.ExternalOpenEvent;

import app.splash.AppForegroundListener;
import app.splash.AppTracking;

import home.listener.HomeLaunchRequest;

public final class HomeKeyMonitor {

    /**
     * Copy-on-write so skipLock can remove entries while iterating: the loop walks the list as it
     * was when it started.
     */
    public final CopyOnWriteArrayList<HomeLaunchRequest> listeners = new CopyOnWriteArrayList<>();
    public long lastTime = 0;
    public boolean gracePending;
    public boolean registered;
    public boolean unsupported;
    public boolean lockRequired;

    public HomeKeyMonitor() {
        unsupported = !isSupported();
        if (isSupported()) {
            register();
        }
    }

    public static boolean isSupported() {
        return MetadataReader.getPassword() != null && MetadataReader.isLockEnabled();
    }

    public final void register() {
        if (!registered) {
            registered = true;
            EventBus.getDefault().register(0, this);
            IntentFilter intentFilter1 = new IntentFilter();
            intentFilter1.addAction(Intent.ACTION_SCREEN_OFF);
            AppContextHolder.context.registerReceiver(new ScreenReceiver(this, 0), intentFilter1);

            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // The close-dialogs broadcast comes from the system, so this receiver is registered
            // exported; the screen-off receiver uses the plain registerReceiver.
            ContextCompat.registerReceiver(AppContextHolder.context, new ScreenReceiver(this, 1), intentFilter2, ContextCompat.RECEIVER_EXPORTED);

            AppTracking.tracker.addListener(new AppForegroundListener(this, 2));
        }
    }

    /**
     * Removes each request through the shared AppLifecycleHolder monitor, which is this same
     * object when the monitor was created there.
     */
    public final synchronized void skipLock() {
        unsupported = true;
        for (HomeLaunchRequest request : listeners) {
            request.activity.handleShortcutIntent(request.intent);
            synchronized (AppLifecycleHolder.monitor) {
                AppLifecycleHolder.monitor.listeners.remove(request);
            }
        }
    }

    /**
     * Event bus subscriber; only sets gracePending, which nothing here clears.
     */
    public void onEvent(ExternalOpenEvent event) {
        gracePending = true;
    }
}
