/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a close button view; a is its click action.
 */
package ads_mobile_sdk;

public class xu {
    public androidx.lifecycle.j0 a;
}
