// Stand-in for the Google Mobile Ads SDK's AppOpenAd (obfuscated com.google.android.gms.ads.a.a_2)
// (outside code). No network: a load gets no ad, and the callback hears "no fill" (code 3) on the
// main thread, as the SDK reports an empty answer.
package com.google.android.gms.ads.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.n;

public abstract class a_2 {

    public static void load(Context context, String adUnitId, e_2 request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.a(new n(3, "No fill.", "com.google.android.gms.ads", null, null)));
    }

    public abstract void show(Activity activity, l callback);

    /** AppOpenAdLoadCallback: a(ad) loaded, a(LoadAdError) failed. */
    public abstract static class a_3 {
        public void a(a_2 ad) {
        }

        public void a(n loadAdError) {
        }
    }
}
