// Stand-in for a Play Billing query builder (R8-named billing.QueryBuilder): the parameters it built.
package billing;

import com.google.android.gms.internal.play_billing.zzbt;

public class QueryBuilder {
    public zzbt params = new zzbt();
}
