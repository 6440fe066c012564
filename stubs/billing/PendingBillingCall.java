// Stand-in for Play Billing's pending async call: the operation, its service and where its result goes.
package billing;

import java.util.function.Consumer;

public class PendingBillingCall {
    public final BillingService service;
    public final int operation;
    private final Consumer<BillingResult> receiver;

    public PendingBillingCall(BillingService service, int operation, Consumer<BillingResult> receiver) {
        this.service = service;
        this.operation = operation;
        this.receiver = receiver;
    }

    public void deliver(BillingResult result) {
        receiver.accept(result);
    }
}
