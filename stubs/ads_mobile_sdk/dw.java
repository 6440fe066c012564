/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (a factory) (outside code).
 */
package ads_mobile_sdk;

public final class dw extends ob1 {
    public dw(ah0 a, nj0 defaults, int kind) {
        super(null);
    }
}
