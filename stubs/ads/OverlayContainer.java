/*
 * Stand-in for a Google Mobile Ads next-gen SDK view (outside code): an overlay laid over an ad.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class OverlayContainer extends FrameLayout {
    public OverlayContainer(Context context) {
        super(context);
    }
}
