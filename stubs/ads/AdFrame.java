/*
 * Stand-in for a Google Mobile Ads next-gen SDK view (outside code): the frame a native ad's views
 * are laid out in.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdFrame extends FrameLayout implements ViewHost {
    public AdFrame(Context context) {
        super(context);
    }
}
