/*
 * Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): the base view of
 * a native ad, holding its container.
 */
package aa;

import android.content.Context;
import android.widget.FrameLayout;

import ads_mobile_sdk.ew1;

public class k_2 extends FrameLayout {
    private final ew1 container = new ew1();

    public k_2(Context context) {
        super(context);
    }

    public final ew1 getNativeAdViewContainer() {
        return container;
    }
}
