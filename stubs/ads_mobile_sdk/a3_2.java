/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (a triple of optional values) (outside code).
 */
package ads_mobile_sdk;

public final class a3_2 extends ob1 {
    public a3_2(ob1 first, ob1 second, ob1 third) {
        super(null);
    }
}
