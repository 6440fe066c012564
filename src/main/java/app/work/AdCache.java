/*
 * Holds one loaded native ad together with the views created to display it. Each bind method
 * receives a caller's container or view. It either moves a lazily created view into that container
 * or registers the caller's view on a shared NativeAdView root under a string key. bindContainer
 * then adds the root to the layout and populates it with the ad and the media view. destroy2
 * undoes all of this. The main-looper handler lets PostingCallback run listener work on the UI
 * thread.
 */
package app.work;

import ads_mobile_sdk.bu1;
import ads_mobile_sdk.ew1;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdFrame;
import ads.OverlayContainer;

import app.nativead.NativeAdView;
import app.nativead.NativeMediaView;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

import ads.internal.AdController;

import splash.SplashListener;

import com.lorlavik.note.ads.nativead.NativeAd;
import com.lorlavik.note.ads.nativead.view.NativeAdContainerLayout;

public final class AdCache implements NativeAd {

    /**
     * Bound to the main looper, so anything posted here, such as PostingCallback's kind-1 task,
     * runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SplashListener listener;
    public bu1 ad;
    /**
     * Load time in epoch milliseconds; isExpired measures age from it.
     */
    public long loadedAt;
    public OverlayContainer overlayView;
    public NativeAdView nativeView;
    public ImageView imageView;
    public NativeMediaView container;

    /**
     * An ad is expired once more than 3,600,000 ms has passed since loadedAt. For example, loaded
     * at 1,000 and checked at 3,601,001 gives 3,600,001, which is expired. An unset loadedAt of 0
     * always counts as expired.
     */
    public final boolean isExpired() {
        return System.currentTimeMillis() - loadedAt > 3600000L;
    }

    /**
     * Tears down in order. It drops the listener so no late callback reaches the splash screen,
     * destroys the ad, then detaches each view from its parent and clears its field. A second call
     * finds every field null and skips each block.
     */
    public final void destroy2() {
        listener = null;
        if (ad != null) {
            ((AdController)ad.a).destroy();
            ad = null;
        }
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
            // Synchronizes on the container and checks its d flag, which is set true at the end,
            // so the release body runs at most once for that container.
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
                    delegate.d.set(true);
                    delegate.g = null;
                }
            }
            nativeView.removeAllViews();
            nativeView = null;
        }
    }

    /** The ad's root view, made on the first bind; asset views are registered on it by key. */
    private NativeAdView adView(Context context) {
        if (nativeView == null) {
            nativeView = new NativeAdView(context);
        }
        return nativeView;
    }

    /** Moves view into parent as its only child. */
    private static void place(ViewGroup parent, android.view.View view) {
        // The view is detached from any previous parent first, because addView throws when the
        // view already has one.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.removeAllViews();
        parent.addView(view);
    }

    @Override
    public final void bindIconView(ViewGroup iconContainer) {
        // The icon view is created once and reused across binds, then registered on the root under
        // key "3003".
        if (imageView == null) {
            imageView = new ImageView(iconContainer.getContext());
        }
        place(iconContainer, imageView);
        adView(iconContainer.getContext()).getNativeAdViewContainer().a(imageView, "3003");
    }

    @Override
    public final void bindHeadlineView(TextView headlineView) {
        adView(headlineView.getContext()).getNativeAdViewContainer().a(headlineView, "3001");
    }

    @Override
    public final void bindBodyView(TextView bodyView) {
        // The body view goes through setBodyView rather than the keyed registration used for the
        // headline and call-to-action.
        adView(bodyView.getContext()).setBodyView(bodyView);
    }

    @Override
    public final void bindMediaView(ViewGroup mediaContainer) {
        // The media container is not registered here; bindContainer passes it to populateNativeAd.
        if (container == null) {
            container = new NativeMediaView(mediaContainer.getContext());
        }
        place(mediaContainer, container);
    }

    @Override
    public final void bindCallToActionView(Button callToActionButton) {
        adView(callToActionButton.getContext()).getNativeAdViewContainer().a(callToActionButton, "3002");
    }

    @Override
    public final void bindAdvertiserView(ViewGroup advertiserContainer) {
        if (overlayView == null) {
            overlayView = new OverlayContainer(advertiserContainer.getContext());
        }
        place(advertiserContainer, overlayView);
        adView(advertiserContainer.getContext()).setAdvertiserView(overlayView);
    }

    /** Lays the ad's root view over the layout and hands it the loaded ad with its media view. */
    @Override
    public final void bindContainer(NativeAdContainerLayout layout) {
        // Creates the root view if no other bind ran first.
        NativeAdView view = adView(layout.getContext());
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Added at full size so the root view covers the whole layout.
        layout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Without a loaded ad, the root is added but stays empty. container may still be null here
        // if bindMediaView was never called.
        if (ad != null) {
            view.populateNativeAd(ad, container);
        }
    }
}
