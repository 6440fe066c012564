/*
 * Carries a native ad request's settings: nine base values go straight to aa.g_2, and native
 * options are kept in final fields. These options are images, custom formats, URL return,
 * orientation, AdChoices position, video options, mute request, native ad images and an extra
 * flag. Through the z9.d_2 methods it exposes the native ad images and video options and fixed
 * answers for the rest.
 */
package app.nativead;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NativeAdConfig extends aa.g_2 implements z9.d_2, NativeAdContent {
    public final List images;
    public final List customFormats;
    public final boolean returnUrlsForImages;
    public final PreferredOrientation preferredOrientation;
    public final aa.a_2 adChoicesPosition;
    public final aa.d0_2 videoOptions;
    public final boolean requestCustomMuteThisAd;
    public final List nativeAdImages;
    public final boolean optionEnabled;

    public NativeAdConfig(String id, Set set, String name, Map map, Bundle bundle, Set secondSet, Set thirdSet, LinkedHashMap linkedMap, String value,
            List images, List customFormats, boolean returnUrlsForImages, PreferredOrientation preferredOrientation, aa.a_2 adChoicesPosition,
            aa.d0_2 videoOptions, boolean requestCustomMuteThisAd, List nativeAdImages, boolean optionEnabled) {
        super(id, set, name, map, bundle, secondSet, thirdSet, linkedMap, value);
        this.images = images;
        this.customFormats = customFormats;
        this.returnUrlsForImages = returnUrlsForImages;
        this.preferredOrientation = preferredOrientation;
        this.adChoicesPosition = adChoicesPosition;
        this.videoOptions = videoOptions;
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
        this.nativeAdImages = nativeAdImages;
        this.optionEnabled = optionEnabled;
    }

    /**
     * Returns nativeAdImages, not the separately passed images list.
     */
    @Override
    public final List a() {
        return this.nativeAdImages;
    }

    @Override
    public final aa.d0_2 b() {
        return this.videoOptions;
    }

    /**
     * c always gives null and d always gives false, whatever was passed in.
     */
    @Override
    public final z9.a_2 c() {
        return null;
    }

    @Override
    public final boolean d() {
        return false;
    }
}
