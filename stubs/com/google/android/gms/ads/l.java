// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback under its obfuscated name
// (com.google.android.gms.ads.l) (outside code): b dismissed, a(AdError) failed to show, a showed.
package com.google.android.gms.ads;

public abstract class l extends FullScreenContentCallback {
    public void b() {
    }

    public void a(a_2 adError) {
    }

    public void a() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        b();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        a();
    }
}
