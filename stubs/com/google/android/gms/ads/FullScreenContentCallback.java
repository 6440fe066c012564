/*
 * Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (outside code).
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
