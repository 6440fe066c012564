/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the display facts: the window manager (a) and the screen density (c).
 */
package ads_mobile_sdk;

import android.view.WindowManager;

public final class v62 {
    public static WindowManager a;
    public static float c;

    private v62() {
    }
}
