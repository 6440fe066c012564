/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (a settings value) (outside code).
 */
package ads_mobile_sdk;

public class ax0 {
    /** The device information holder (its e(context) gives the hashed device id). */
    public static qe.b_2 f;
}
