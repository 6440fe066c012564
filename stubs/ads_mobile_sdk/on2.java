/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an ad loader; loads nothing, no network.
 */
package ads_mobile_sdk;

public class on2 {
    public void a(eg1 request) {
    }
}
