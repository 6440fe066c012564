/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the holder of an impression tracker (c).
 */
package ads_mobile_sdk;

public final class fe3 {
    public ae3 c;
}
