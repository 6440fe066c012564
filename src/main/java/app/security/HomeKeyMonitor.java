package app.security;

import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.CopyOnWriteArrayList;

import app.compat.PermissionRequester;

import app.context.AppContextHolder;

import app.events.EventBus;

import app.meta.MetadataReader;

import app.model2.ExternalOpenEvent;

import app.splash.AppForegroundListener;
import app.splash.AppTracking;

import home.listener.HomeLaunchRequest;

public final class HomeKeyMonitor {

    public final CopyOnWriteArrayList<HomeLaunchRequest> listeners = new CopyOnWriteArrayList<>();
    public long lastTime = 0;
    public boolean dismissed;
    public boolean registered;
    public boolean unsupported;
    public boolean homeKeyPressed;

    /**
     * Registers only when a password exists and is enabled; otherwise it starts marked
     * unsupported.
     */
    public HomeKeyMonitor() {
        unsupported = !isSupported();
        if (isSupported()) {
            register();
        }
    }

    public static boolean isSupported() {
        return MetadataReader.getPassword() != null && MetadataReader.isPasswordEnabled();
    }

    public final void register() {
        // The guard means repeat calls add no second set of receivers or listeners.
        if (!registered) {
            registered = true;
            EventBus.getDefault().register(0, this);
            IntentFilter intentFilter1 = new IntentFilter();
            intentFilter1.addAction(Intent.ACTION_SCREEN_OFF);
            AppContextHolder.context.registerReceiver(new ScreenReceiver(this, 0), intentFilter1);

            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            PermissionRequester.registerReceiver(AppContextHolder.context, new ScreenReceiver(this, 1), intentFilter2, null, 2);

            AppTracking.tracker.addListener(new AppForegroundListener(this, 2));
        }
    }

    /**
     * Sets unsupported first, then replays each pending shortcut intent and removes it from the
     * shared monitor's list. The copy-on-write list lets removal happen during iteration.
     */
    public final synchronized void launchPending() {
        unsupported = true;
        for (HomeLaunchRequest request : listeners) {
            request.activity.handleShortcutIntent(request.intent);
            synchronized (AppLifecycleHolder.monitor) {
                AppLifecycleHolder.monitor.listeners.remove(request);
            }
        }
    }

    public void onEvent(ExternalOpenEvent event) {
        dismissed = true;
    }
}
