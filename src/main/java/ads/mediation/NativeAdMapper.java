package ads.mediation;

import android.os.Bundle;
import android.view.View;

import base.VideoControls;

import com.facebook.ads.AdOptionsView;

import nativeads.NativeImage;

import java.util.HashMap;
import java.util.List;

/**
 * Holds the assets of one native ad in public fields. Subclasses supply view tracking.
 */
public abstract class NativeAdMapper {

    // Data fields.
    public String headline;
    public List images;
    public String body;
    public NativeImage icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public VideoControls videoController;
    public boolean hasVideoContent;
    public AdOptionsView adChoicesView;
    public View mediaView;
    public Object mediatedAdObject;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    /**
     * Starts as an empty Bundle, so it is non-null unless reassigned.
     */
    public Bundle extras = new Bundle();

    /**
     * Registers the view the native ad is rendered in, together with its clickable views.
     *
     * @param nativeAdView       The view this native ad is being rendered in
     * @param clickableOverrides The views that should be handled as clicks
     */
    public abstract void trackView(View nativeAdView, HashMap clickableOverrides);

    /**
     * Stops tracking the ad view. Does nothing by default.
     */
    public void untrackView() {
    }
}
