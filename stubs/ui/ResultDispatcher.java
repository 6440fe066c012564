// Stand-in for Play Billing's internal result dispatcher: hands results to the registered receivers.
package ui;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import billing.BillingResult;

public final class ResultDispatcher {
    public static final CopyOnWriteArrayList<Consumer<BillingResult>> receivers = new CopyOnWriteArrayList<>();

    private ResultDispatcher() {
    }

    public static void dispatch(BillingResult result) {
        for (Consumer<BillingResult> receiver : receivers) {
            receiver.accept(result);
        }
    }
}
