/*
 * Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): the container
 * behind a native ad view. It keeps the asset views by key, the bound internal ad (i), the ad
 * frame (b), the ad's own view group (c), a spacer (e) and the gesture detector (g); d is set once
 * the container is destroyed.
 */
package ads_mobile_sdk;

import android.view.GestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdFrame;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ew1 {
    public final AtomicBoolean d = new AtomicBoolean();
    public final HashMap<String, View> h_2 = new HashMap<>();
    public AdFrame b;
    public FrameLayout c;
    public View e;
    public GestureDetector g;
    public InternalNativeAd i;

    public synchronized void a(View view, String key) {
        if (view == null) {
            h_2.remove(key);
        } else {
            h_2.put(key, view);
        }
    }

    public synchronized View b(String key) {
        return h_2.get(key);
    }

    /** Binds a new internal ad. */
    public void b(InternalNativeAd ad) {
    }

    /** Unbinds the previous internal ad. */
    public void c(InternalNativeAd ad) {
    }
}
