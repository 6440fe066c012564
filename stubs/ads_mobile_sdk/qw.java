/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): k is a
 * build constant read at start.
 */
package ads_mobile_sdk;

public final class qw {
    public static int k;
}
