/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): event ids.
 */
package ads_mobile_sdk;

public enum fl0 {
    EVENT_ID_UNSPECIFIED, EVENT_ID_ORCAS_ENGINE_INIT_SKIP_INVALID_METADATA, EVENT_ID_ORCAS_STORAGE_GET_PROGRAM_BYTECODE
}
