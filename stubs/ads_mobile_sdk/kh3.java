/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): trace options.
 */
package ads_mobile_sdk;

public final class kh3 {
    public kh3(Object... parts) {
    }
}
