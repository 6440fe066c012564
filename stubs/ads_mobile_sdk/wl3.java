/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a server
 * client; d is its error tracker.
 */
package ads_mobile_sdk;

public class wl3 {
    public th3 d = new th3();
}
