/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (a full-screen ad being closed) (outside code).
 */
package ads_mobile_sdk;

public class mt0 {
    public ev closedBy;

    public void a(ev reason) {
        closedBy = reason;
    }
}
