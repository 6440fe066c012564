/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an ad overlay: its placement (R), its ad view (H, made on first use) and its own view (g()).
 */
package ads_mobile_sdk;

import android.view.View;
import kotlin.Lazy;

public final class v82 {
    public rp3 R;
    public Lazy H;
    public View view;

    public View g() {
        return view;
    }
}
