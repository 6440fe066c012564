/*
 * Stand-in for an obfuscated Google Mobile Ads next-gen SDK enum (outside code): native ad kinds.
 */
package ads_mobile_sdk;

public enum gt1 {
    NATIVE, CUSTOM_NATIVE
}
