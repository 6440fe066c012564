// Stand-in for Play Billing's logger: records go to logcat with their context (nothing is sent).
package work;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzkg;

public class BillingLogger {
    /** The zzkg context records are logged with. */
    public Object logContext;

    public BillingLogger(zzkg logContext) {
        this.logContext = logContext;
    }

    public void log(zzjp record, zzkg context) {
        Log.d("BillingLogger", record + " " + context);
    }
}
