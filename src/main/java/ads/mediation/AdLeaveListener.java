package ads.mediation;

/**
 * Like {@link AdEventListener} with an additional call back
 * in {@link #onAdLeftApplication()}.
 */
public interface AdLeaveListener extends AdEventListener {
    /**
     * Called when the ad causes the user to leave the application.
     */
    void onAdLeftApplication();
}
