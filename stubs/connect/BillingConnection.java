// Stand-in for Play Billing's service connection: the client it connects.
package connect;

public class BillingConnection {
    public final Object client;

    public BillingConnection(Object client) {
        this.client = client;
    }
}
