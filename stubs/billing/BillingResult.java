// Stand-in for Play Billing's BillingResult: a response code (0 OK) and a debug message.
package billing;

public class BillingResult {

    public static final int OK = 0;
    public static final int FEATURE_NOT_SUPPORTED = -2;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int DEVELOPER_ERROR = 5;

    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
