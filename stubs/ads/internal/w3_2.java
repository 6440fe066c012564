// Stand-in for an obfuscated Google Mobile Ads SDK view helper (outside code): l(...) fills a frame
// with the given text content, as the SDK's debug overlay shows it.
package ads.internal;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class w3_2 {
    /** Set once the ads SDK's one-time start-up ran. */
    public static final m3.d_2 m = new m3.d_2();


    private w3_2() {
    }

    public static void l(Context context, FrameLayout frame, String content) {
        TextView text = new TextView(context);
        text.setText(content);
        frame.addView(text, new FrameLayout.LayoutParams(-2, -2));
    }
}
