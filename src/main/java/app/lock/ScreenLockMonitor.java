/*
 * Collects signals for the app lock when a password is set and the lock is enabled. Broadcast
 * receivers set homeKeyPressed on screen-off or on a home-key system dialog close, and an
 * ExternalOpenEvent sets keyguardShown. resetLock marks the lock disabled and notifies every
 * listener. A flag keeps registerReceivers from doing its work more than once.
 */
package app.lock;

import D.h;

import security.MetadataReader;

import app.callbacks.Globals;

import app.callbacks.ActivityEventHandler;

import android.content.IntentFilter;

import app.ui.listener.HomeIntentDispatcher;

import app.model2.ExternalOpenEvent;

import app.base.StartupApplication;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ScreenLockMonitor {
    public boolean keyguardShown;
    public boolean receiversRegistered;
    /**
     * The monitor starts disabled whenever the lock is unsupported at construction time.
     */
    public boolean disabled = !isSupported();
    /**
     * A copy-on-write list, so resetLock iterates over a snapshot while listeners are added or
     * removed.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public long lastChangeTime = 0;
    public boolean homeKeyPressed;

    public ScreenLockMonitor() {
        // Receivers are registered only when the lock is supported; otherwise a later
        // registerReceivers call is needed to start tracking.
        if (isSupported()) {
            registerReceivers();
        }
    }

    public static boolean isSupported() {
        return MetadataReader.getPassword() != null && MetadataReader.isLockEnabled();
    }

    public final void registerReceivers() {
        // The flag is set before registering, so repeated calls, including the one from the
        // constructor, never register receivers twice.
        if (this.receiversRegistered) {
            return;
        }
        this.receiversRegistered = true;
        e7.c_2.b().i(0, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        // Action code 0 flags screen-off; the code 1 receiver below checks the reason for the home
        // key.
        StartupApplication.instance.registerReceiver(new ScreenReceiver(this, 0), filter);
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        h.registerReceiver(StartupApplication.instance, new ScreenReceiver(this, 1), filter2, 2);
        Globals.tracker.register(new ActivityEventHandler(this, 3));
    }

    /**
     * Synchronized, so concurrent resets notify listeners one reset at a time.
     */
    public final synchronized void resetLock() {
        this.disabled = true;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((HomeIntentDispatcher) it.next()).dispatch();
        }
    }

    /**
     * Receives ExternalOpenEvent and records that the keyguard was shown.
     */
    public void onEvent(ExternalOpenEvent lockEvent) {
        this.keyguardShown = true;
    }
}
