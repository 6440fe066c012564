// Stand-in for Play Billing's PurchaseHistoryResponseListener (its method obfuscated a): the result
// and the PurchaseHistoryRecord list of a purchase query.
package billing;

import java.util.List;

public interface PurchaseHistoryResponseListener {

    void a(t1.f_2 billingResult, List records);
}
