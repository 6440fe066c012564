/*
 * Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): the gesture
 * listener of a native ad view; the stand-in reacts to no gesture.
 */
package ads_mobile_sdk;

import android.view.GestureDetector;
import android.view.View;

import java.lang.ref.WeakReference;

public final class wx1 extends GestureDetector.SimpleOnGestureListener {
    public final Object gestures;
    public final WeakReference<View> view;

    public wx1(Object gestures, WeakReference view) {
        this.gestures = gestures;
        this.view = view;
    }
}
