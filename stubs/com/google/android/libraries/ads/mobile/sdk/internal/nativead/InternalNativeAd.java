/*
 * Stand-in for the Google Mobile Ads next-gen SDK's internal native ad (outside code): a holds its
 * assets (v: the ad's click URL, b_3: its kind), e its gesture setup, l its custom renderer.
 */
package com.google.android.libraries.ads.mobile.sdk.internal.nativead;

import android.view.View;

import ads_mobile_sdk.gt1;

public class InternalNativeAd {
    public final Assets a = new Assets();
    public final Gestures e = new Gestures();
    public final Renderer l = new Renderer();

    public static class Assets {
        public String v;
        public gt1 b_3 = gt1.NATIVE;
    }

    public static class Gestures {
        /** How many gestures the ad reacts to. */
        public int e() {
            return 0;
        }
    }

    public static class Renderer {
        /** Whether the renderer draws its own media into the view. */
        public boolean a(View view) {
            return false;
        }
    }
}
