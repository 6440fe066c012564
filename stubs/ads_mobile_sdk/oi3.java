/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a start-up task run off the main thread (kind 1: loads the SDK's stored settings).
 */
package ads_mobile_sdk;

import android.content.Context;

public final class oi3 implements Runnable {
    public final Context context;
    public final int kind;

    public oi3(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        context.getSharedPreferences("GoogleMobileAds", 0).getAll();
    }
}
