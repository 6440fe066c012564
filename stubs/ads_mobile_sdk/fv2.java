/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the container a banner view is laid out in, with its container configuration.
 */
package ads_mobile_sdk;

import android.content.Context;
import android.widget.FrameLayout;

public final class fv2 extends FrameLayout {
    public final z9.a_2 config;

    public fv2(Context context, z9.a_2 config) {
        super(context);
        this.config = config;
    }
}
