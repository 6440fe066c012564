/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a loaded
 * full-screen ad; b_3.a(activity) shows it. This build loads none, so nothing is shown.
 */
package ads_mobile_sdk;

import android.app.Activity;

import adapi.AdCallback;

public final class ai1 extends O3.b_2 implements AdCallback {
    public final Presenter b_3 = new Presenter();

    @Override
    public void show(Activity activity) {
        b_3.a(activity);
    }

    public static final class Presenter {
        public void a(Activity activity) {
        }
    }
}
