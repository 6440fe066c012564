/*
 * Frame layout holding an image scale type, media content and a controller that
 * NativeAdView.populateNativeAd installs. A scale type is forwarded to the controller whenever one
 * exists, and content from a custom native ad may clear the view's children.
 */
package app.nativead;

import ads_mobile_sdk.e7_2;
import ads_mobile_sdk.gt1;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public final class NativeMediaView extends FrameLayout {

    public ImageView.ScaleType imageScaleType;

    public MediaContent mediaContent;
    public e7_2 mediaController;

    public final ImageView.ScaleType getImageScaleType() {
        return this.imageScaleType;
    }

    public final MediaContent getMediaContent() {
        return this.mediaContent;
    }

    public final void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageScaleType = scaleType;
        if (scaleType != null) {
            e7_2 mediaController = null;
            // Reads the controller under this view's lock, matching the write in populateNativeAd;
            // a null scale type is stored but not forwarded.
            synchronized (this) {
                e7_2 current = this.mediaController;
                if (current != null) {
                    mediaController = current;
                }
            }
            if (mediaController != null) {
                mediaController.a(scaleType);
            }
        }
    }

    public final void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
        if (mediaContent == null) {
            return;
        }
        // Assumes the content is an e7_2; children are removed only for CUSTOM_NATIVE ads whose
        // l.a(this) is false.
        InternalNativeAd internalNativeAd = (InternalNativeAd) ((e7_2) mediaContent).a;
        if (internalNativeAd != null && internalNativeAd.a.b_3 == gt1.CUSTOM_NATIVE && !internalNativeAd.l.a(this)) {
            removeAllViews();
        }
    }

    public NativeMediaView(Context context) {
        super(context);
    }
}
