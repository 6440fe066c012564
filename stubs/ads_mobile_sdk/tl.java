/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a handle
 * of a loaded ad.
 */
package ads_mobile_sdk;

public class tl {
}
