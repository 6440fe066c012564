/*
 * Attaches native ad asset views to the container from getNativeAdViewContainer and binds an ad
 * result to it. Each asset is stored and fetched under a fixed string key, so a getter and its
 * setter must use the same key. populateNativeAd registers the media view and gives it a
 * controller. Then, under the container's lock and only while container.d is false, it replaces
 * the previous ad with the new one, posts follow-up work to the cw1.b handler and rebuilds the
 * gesture detector.
 */
package app.nativead;

import app.async.DispatchRunnable;
import app.async.RunnableDispatcher;

import ads_mobile_sdk.bu1;
import ads_mobile_sdk.cw1;
import ads_mobile_sdk.e7_2;
import ads_mobile_sdk.ew1;
import ads_mobile_sdk.wx1;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

import java.lang.ref.WeakReference;

public final class NativeAdView extends aa.k_2 {

    public final View getAdvertiserView() {
        return getNativeAdViewContainer().b("3005");
    }

    public final View getBodyView() {
        return getNativeAdViewContainer().b("3004");
    }

    public final View getCreativeSummaryView() {
        return getNativeAdViewContainer().b("3014");
    }

    /**
     * Returns null both when nothing is stored under the media key and when the stored view is
     * some other type.
     */
    public final NativeMediaView getMediaView() {
        View view = getNativeAdViewContainer().b("3010");
        if (view instanceof NativeMediaView) {
            return (NativeMediaView) view;
        }
        return null;
    }

    public final View getPriceView() {
        return getNativeAdViewContainer().b("3007");
    }

    public final View getStoreView() {
        return getNativeAdViewContainer().b("3006");
    }

    /**
     * The media view has no setter of its own and is registered here first, even when it is null.
     */
    public final void populateNativeAd(bu1 adResult, NativeMediaView nativeMediaView) {
        getNativeAdViewContainer().a(nativeMediaView, "3010");
        if (nativeMediaView != null) {
            e7_2 mediaController = new e7_2(this, 4);
            // Written under the media view's lock, which setImageScaleType also takes to read the
            // controller.
            synchronized (nativeMediaView) {
                nativeMediaView.mediaController = mediaController;
            }
            // A scale type set before binding is applied to the new controller here.
            ImageView.ScaleType scaleType = nativeMediaView.imageScaleType;
            if (scaleType != null) {
                mediaController.a(scaleType);
            }
        }
        ew1 container = getNativeAdViewContainer();
        InternalNativeAd newNativeAd = adResult.b_3;
        synchronized (container) {
            // While container.d is set, the new ad is ignored and container.i keeps the previous
            // ad.
            if (!container.d.get()) {
                InternalNativeAd previousAd = container.i;
                // The previous ad goes to c before the new one goes to b, and container.i changes
                // only at the very end.
                if (previousAd != null) {
                    container.c(previousAd);
                }
                Handler handler = cw1.b;
                handler.post(new RunnableDispatcher(container, 6));
                container.b(newNativeAd);
                String url = newNativeAd.a.v;
                if (url != null) {
                    // An empty URL is treated like null, so for "" no DispatchRunnable is posted.
                    if (url.length() <= 0) {
                        url = null;
                    }
                    if (url != null) {
                        handler.post(new DispatchRunnable(2, container, url));
                    }
                }
                View containerView = container.b;
                // Without a container view or context, the gesture detector keeps whatever value
                // it already had.
                if (containerView != null) {
                    Context context = containerView.getContext();
                    if (context != null) {
                        // A gesture detector is only set up when the ad defines gestures.
                        container.g = newNativeAd.e.e() != 0
                                ? new GestureDetector(context,
                                new wx1(newNativeAd.e, new WeakReference<>(container.b))) : null;
                    }
                }
                container.i = newNativeAd;
                return;
            }
        }
    }

    public final void setAdvertiserView(View view) {
        getNativeAdViewContainer().a(view, "3005");
    }

    public final void setBodyView(View view) {
        getNativeAdViewContainer().a(view, "3004");
    }

    public final void setCreativeSummaryView(View view) {
        getNativeAdViewContainer().a(view, "3014");
    }

    public final void setPriceView(View view) {
        getNativeAdViewContainer().a(view, "3007");
    }

    public final void setStoreView(View view) {
        getNativeAdViewContainer().a(view, "3006");
    }

    public NativeAdView(Context context) {
        super(context);
    }
}
