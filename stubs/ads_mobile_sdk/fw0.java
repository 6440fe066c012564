/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): names of traced SDK operations.
 */
package ads_mobile_sdk;

public enum fw0 {
    CUI_NAME_WEBVIEW_USER_AGENT
}
