/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (an SDK companion object) (outside code).
 */
package ads_mobile_sdk;

public final class bh_2 {
    public static final Object d = new Object();
}
