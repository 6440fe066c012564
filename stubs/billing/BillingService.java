// Stand-in for Play Billing's client internals: connection state, its disconnect listener and
// the result log (logcat; no Play Store, nothing sent).
package billing;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzjs;

public class BillingService {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int state;
    public Listener listener;

    public interface Listener {
        void onDisconnected();
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Logs a result of the given log type with its reason. */
    public void logResult(int type, zzjs reason, BillingResult result) {
        Log.w("BillingClient", "type " + type + " " + reason + " code " + result.getResponseCode() + ": " + result.debugMessage);
    }

    /** Logs a result for one operation. */
    public void logResultFor(int operation, zzjs reason, BillingResult result) {
        logResult(operation, reason, result);
    }
}
