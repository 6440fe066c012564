/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a WebView holder: its settings (i) and the cookie manager (E), none for system uids.
 */
package ads_mobile_sdk;

import android.webkit.CookieManager;

public final class vz {
    public Object i = new Object();
    public CookieManager E;
}
