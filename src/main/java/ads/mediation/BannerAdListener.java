package ads.mediation;

import androidx.annotation.NonNull;

import base.AdFailure;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

/**
 * An interface for receiving notifications from a banner ad SDK related to the ad's lifecycle.
 */
public interface BannerAdListener {
    /**
     * Called when the ad is clicked.
     */
    void onAdClicked(@NonNull MediationBannerAdapter mediationBannerAdapter);

    /**
     * Called when a banner ad has been successfully loaded.
     */
    void onAdLoaded(@NonNull MediationBannerAdapter mediationBannerAdapter);

    /**
     * Called when a banner ad request didn't succeed.
     *
     * @param adError The error that occurred.
     */
    void onAdFailedToLoad(@NonNull MediationBannerAdapter mediationBannerAdapter, @NonNull AdFailure adError);

    /**
     * Called when the ad is opened.
     */
    void onAdOpened(@NonNull MediationBannerAdapter mediationBannerAdapter);

    /**
     * Reports a named event together with its data.
     * @param customEventClassName name of the event
     * @param customEventData the event data
     */
    void onAdCustomEvent(@NonNull MediationBannerAdapter mediationBannerAdapter, @NonNull String customEventClassName, @NonNull String customEventData);

    /**
     * Called when the ad is closed.
     */
    void onAdClosed(@NonNull MediationBannerAdapter mediationBannerAdapter);
}
