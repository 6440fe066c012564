/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): starts a
 * debug menu action in a scope; the stand-in SDK has none to run.
 */
package ads_mobile_sdk;

public final class xh3 {
    public static void a(fh.d0_2 scope, of0 action) {
    }
}
