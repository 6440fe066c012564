/*
 * Adds native request settings to AdRequestDetails: a unified-ad flag, native options, whether
 * images return as URLs, and extras.
 */
package ads.mediation;

import androidx.annotation.Nullable;

import nativeads.NativeOptions;

import java.util.Map;

public interface NativeAdAdapter extends AdRequestDetails {

    boolean isUnifiedNativeAdRequested();

    NativeOptions getNativeAdOptions();

    @Nullable
    com.google.android.gms.ads.nativead.h getNativeAdRequestOptions();

    boolean shouldReturnUrlsForImages();

    Map getExtras();
}
