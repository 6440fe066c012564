/*
 * Keeps one shared binder for the process that wraps the platform bind and unbind calls. A bind
 * first refuses a target package whose installed info carries the stopped flag. It then binds p0_2
 * connections directly, and records any other connection in a concurrent map before binding it.
 * Unbinding looks up the recorded connection and drops its entry even when the platform call
 * fails. Callers get the object through getInstance and must unbind with the same
 * ServiceConnection object they bound with, or the map entry stays.
 */
package app.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.common.internal.f0_2;
import com.google.android.gms.common.internal.p0_2;

import app.widget2.d_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ServiceBinder {

    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully built
     * object.
     */
    public static volatile ServiceBinder instance;
    public static final Object lock = new Object();
    /**
     * Each connection maps to itself; an entry is added before a bind and removed when that bind
     * fails or the connection is unbound here.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    public static ServiceBinder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // A second null check under the lock stops two threads that both saw null from
                // each creating an object.
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        ServiceBinder instance = ServiceBinder.instance;
        f0_2.g(instance);
        return instance;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // The context's class name serves only as a label in the duplicate-binding message, and no
        // executor is given, so the flags-int overload of bindService is used.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // p0_2 connections and connections never recorded go straight to the platform; recorded
        // ones are looked up in the map first.
        if (!(serviceConnection instanceof p0_2) && connections.containsKey(serviceConnection)) {
            try {
                ServiceConnection serviceConnection2 = connections.get(serviceConnection);
                try {
                    context.unbindService(serviceConnection2);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                }
            } finally {
                // In finally so the entry is dropped even when the platform unbind throws
                // something not caught above.
                connections.remove(serviceConnection);
            }
        } else {
            // Errors from unbinding a connection that is not bound are swallowed, so unbinding
            // twice does no harm.
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
            }
        }
    }

    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bindService;
        ComponentName component = intent.getComponent();
        // Only explicit intents carry a component; for implicit ones the stopped-package check is
        // skipped.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // An uninstalled package raises NameNotFoundException, which is ignored, and the bind
            // is still attempted.
            try {
                // Do not bind to a stopped application (ApplicationInfo.FLAG_STOPPED)
                if ((d_2.a(context).a(0, packageName).flags & 0x200000) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (serviceConnection instanceof p0_2) {
            // The executor overload of bindService exists from API 29; below that, or when no
            // executor is given, the flags-int overload is used.
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                return context.bindService(intent, serviceConnection, i);
            }
            return context.bindService(intent, i, executor, serviceConnection);
        }
        // putIfAbsent keeps the first entry, so binding the same connection object again leaves
        // the map unchanged.
        ServiceConnection putIfAbsent = connections.putIfAbsent(serviceConnection, serviceConnection);
        if (putIfAbsent != null && serviceConnection != putIfAbsent) {
            String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction());
        }
        try {
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                bindService = context.bindService(intent, serviceConnection, i);
            } else {
                bindService = context.bindService(intent, i, executor, serviceConnection);
            }
        } catch (Throwable th) {
            // The two-argument remove deletes the entry only if it still maps to this connection,
            // so a throwing bind leaves no stale entry.
            connections.remove(serviceConnection, serviceConnection);
            throw th;
        }
        if (!bindService) {
            // A false result means the platform did not bind, so the entry is removed to keep the
            // map matching live bindings.
            connections.remove(serviceConnection, serviceConnection);
            return false;
        }
        return bindService;
    }



}
