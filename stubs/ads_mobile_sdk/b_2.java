/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (an adapter factory) (outside code).
 */
package ads_mobile_sdk;

public final class b_2 extends ob1 {
    public b_2(ads.internal.l1_2 source, int kind) {
        super(null);
    }
}
