package ads.mediation;

import androidx.annotation.NonNull;

import base.AdFailure;

/**
 * Receives the result of an ad request.
 */
public interface ResultCallback {
    /**
     * Called when the request has succeeded.
     *
     * @param result the loaded ad object.
     */
    @NonNull
    Object onSuccess(@NonNull Object result);

    /**
     * Called when the request failed.
     *
     * @param error The error that occurred.
     */
    void onFailure(@NonNull AdFailure error);
}
