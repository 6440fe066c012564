/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a banner ad holder: its view (m) and its container configuration (l()).
 */
package ads_mobile_sdk;

import android.view.View;

public final class td1 {
    public View m;
    public z9.a_2 config;

    public z9.a_2 l() {
        return config;
    }
}
