/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an SDK suspend task built from its captured values.
 */
package ads_mobile_sdk;

public class b30 {
    public final Object[] parts;

    public b30(Object... parts) {
        this.parts = parts;
    }
}
