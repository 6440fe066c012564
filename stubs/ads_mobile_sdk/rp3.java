/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): where an overlay is placed: its container (c), index (b_3) and layout params (a).
 */
package ads_mobile_sdk;

import android.view.ViewGroup;

public final class rp3 {
    public ViewGroup c;
    public int b_3;
    public ViewGroup.LayoutParams a;
}
