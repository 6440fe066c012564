package app.work;

import ads_mobile_sdk.bu1;
import ads_mobile_sdk.ew1;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ads.AdFrame;
import ads.OverlayContainer;

import app.nativead.NativeAdView;
import app.nativead.NativeMediaView;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

import ads.internal.AdController;

import splash.SplashListener;

/**
 * Holds one loaded ad and its views. destroy2 releases them, and repeat calls are harmless because
 * each field is null-checked and then cleared.
 */
public final class AdCache {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public SplashListener listener;
    public bu1 ad;
    public long loadedAt;
    public OverlayContainer overlayView;
    public NativeAdView nativeView;
    public ImageView imageView;
    public NativeMediaView container;

    public final boolean isExpired() {
        // The ad expires 3600000 ms, one hour, after loadedAt. A loadedAt of 0 always counts as
        // expired.
        return System.currentTimeMillis() - loadedAt > 3600000L;
    }

    public final void destroy2() {
        // Cleared first, so a later ready callback finds null and skips the splash update.
        listener = null;
        if (ad != null) {
            ((AdController)ad.a).destroy();
            ad = null;
        }
        // Views are removed from their parents before the references are dropped, so no layout
        // keeps holding them.
        if (overlayView != null && overlayView.getParent() != null) {
            ((ViewGroup) overlayView.getParent()).removeView(overlayView);
        }
        overlayView = null;
        if (imageView != null && imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        imageView = null;
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
        if (nativeView != null) {
            if (nativeView.getParent() != null) {
                ((ViewGroup) nativeView.getParent()).removeView(nativeView);
            }
            // Release the native ad and detach its views once
            ew1 delegate = nativeView.getNativeAdViewContainer();
            synchronized (delegate) {
                if (!delegate.d.get()) {
                    InternalNativeAd internalAd = delegate.i;
                    if (internalAd != null) {
                        delegate.c(internalAd);
                    }
                    delegate.i = null;
                    View clickView = delegate.b;
                    if (clickView != null) {
                        clickView.setOnClickListener(null);
                    }
                    View touchView = delegate.b;
                    if (touchView != null) {
                        touchView.setOnTouchListener(null);
                    }
                    delegate.h_2.clear();
                    AdFrame frame = delegate.b;
                    if (frame != null) {
                        frame.removeAllViews();
                    }
                    ViewGroup adContainer = delegate.c;
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                    }
                    delegate.e = null;
                    delegate.b = null;
                    delegate.c = null;
                    // The flag is set last. If any step above throws, a later call attempts the
                    // release again.
                    delegate.d.set(true);
                    delegate.g = null;
                }
            }
            nativeView.removeAllViews();
            nativeView = null;
        }
    }
}
