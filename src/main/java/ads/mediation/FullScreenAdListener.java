package ads.mediation;

import androidx.annotation.NonNull;

import base.AdFailure;

/**
 * Like {@link AdEventListener}, with additional callbacks for failing to show
 * and for leaving the application.
 */
public interface FullScreenAdListener extends AdEventListener {
    /**
     * Called when the ad could not be shown.
     */
    void onAdFailedToShow(@NonNull AdFailure adError);

    /**
     * Called when the ad causes the user to leave the application.
     */
    void onAdLeftApplication();
}
