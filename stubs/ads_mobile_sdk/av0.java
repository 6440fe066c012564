/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an SDK event.
 */
package ads_mobile_sdk;

public class av0 {
}
