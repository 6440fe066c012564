// Stand-in for AppCompat's back-callback helper under its R8 name (backsupport.BackCallbacks; its
// Api33Impl is package-private in the real library): registers a platform back callback at overlay
// priority, ahead of the activity's own.
package backsupport;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbacks {
    private BackCallbacks() {
    }

    public static void register(OnBackInvokedDispatcher dispatcher, Object callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, toCallback(callback));
    }

    public static OnBackInvokedCallback toCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
