/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (a dismissable ad overlay) (outside code).
 */
package ads_mobile_sdk;

public class rr1 {
    public boolean dismissed;

    public void a(boolean byUser) {
        dismissed = true;
    }
}
