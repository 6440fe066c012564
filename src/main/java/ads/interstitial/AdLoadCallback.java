/*
 * Reports an ad load result: the loaded DelayedTimer, or an integer error code.
 */
package ads.interstitial;

import app.timer.DelayedTimer;

public interface AdLoadCallback {
    void onAdLoaded(DelayedTimer interstitialAd);

    void onErrorCode(int errorCode);
}
