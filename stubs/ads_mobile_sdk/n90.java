/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (the request module) (outside code).
 */
package ads_mobile_sdk;

public final class n90 extends ob1 {
    public n90(ob1 request) {
        super(null);
    }
}
