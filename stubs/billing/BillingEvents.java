// Stand-in for Play Billing's log record factory: createApiSuccess makes the record of a
// successful API call.
package billing;

import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjz;

public final class BillingEvents {

    private BillingEvents() {
    }

    public static zzjp createApiSuccess(int apiName, zzjz action) {
        return new zzjp(apiName, action);
    }
}
