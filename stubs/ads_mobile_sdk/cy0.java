/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (an ad web view; o: its event reporter, n: whether it may act) (outside code).
 */
package ads_mobile_sdk;

import android.content.Context;
import android.widget.FrameLayout;

import ads.internal.EventReporter;

import java.util.concurrent.atomic.AtomicBoolean;

public class cy0 extends FrameLayout {
    public EventReporter o;
    public final AtomicBoolean n = new AtomicBoolean();

    public cy0(Context context) {
        super(context);
    }
}
