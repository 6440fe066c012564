/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds entry point (outside code). No network:
 * initialization completes at once on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import client.MobileAdsCore;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAdsCore core = MobileAdsCore.getInstance();
        synchronized (core.lock) {
            core.start();
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void setAppVolume(float volume) {
        MobileAdsCore core = MobileAdsCore.getInstance();
        synchronized (core.lock) {
            core.appVolume = volume;
        }
    }
}
