/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the owner of the Custom Tabs connection (c).
 */
package ads_mobile_sdk;

public final class d90 {
    public b90 c;
}
