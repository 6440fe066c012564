/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (the load config factory) (outside code).
 */
package ads_mobile_sdk;

public final class np_2 extends ob1 {
    public np_2(ah0 a, ob1 format, n90 request, nj0 adapters, ob1 disabled, ads.internal.l1_2 h) {
        super(null);
    }
}
