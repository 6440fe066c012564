/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a
 * lifecycle task built from its captured values and a kind.
 */
package ads_mobile_sdk;

public class cf_2 {
    public final Object[] parts;

    public cf_2(Object... parts) {
        this.parts = parts;
    }
}
