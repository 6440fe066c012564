/*
 * Wraps the platform back-invocation dispatcher: it fetches an activity's dispatcher, registers a
 * callback bound to an ActivityDelegate through BackCallbacks, and unregisters that callback
 * later. The object returned by registerBackCallback is the one to pass back to
 * unregisterBackCallback with the same dispatcher.
 */
package app.ui;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

import backsupport.BackCallbacks;

public abstract class BackDispatchUtils {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, ActivityDelegate delegate) {
        // A null delegate fails here, before any callback is built or registered.
        Objects.requireNonNull(delegate);
        androidx.activity.x_2 callback = new androidx.activity.x_2(delegate, 1);
        BackCallbacks.register((OnBackInvokedDispatcher) dispatcher, callback);
        return callback;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback backCallback = BackCallbacks.toCallback(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) backCallback);
    }
}
