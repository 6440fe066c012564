/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (absent optional values) (outside code).
 */
package ads.internal;

import ads_mobile_sdk.ob1;

public final class y0_2 {
    /** The provider of an absent (empty) optional value. */
    public static final ob1 a = ob1.a(null);
}
