package app.ads;

import app.work.AdCache;

/**
 * Result of loading a native ad: the loaded ad, or the error code of the failure.
 */
public interface AdListener {
    void onAdLoaded(AdCache adCache);

    void onAdFailed(int errorCode);
}
