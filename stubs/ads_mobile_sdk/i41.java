/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): holds the
 * initialization config (a).
 */
package ads_mobile_sdk;

public final class i41 {
    public volatile Object a;
}
