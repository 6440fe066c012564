/*
 * Stand-in for an obfuscated Google Mobile Ads SDK class (outside code): a loaded full-screen
 * (app-open) ad. This build loads none.
 */
package O3;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class b_2 {
    public FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public abstract void show(Activity activity);
}
