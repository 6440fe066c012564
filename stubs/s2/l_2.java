/*
 * Stand-in for the Google Mobile Ads next-gen SDK's ad load callback, R8-renamed (outside code).
 */
package s2;

public interface l_2 {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(ads.AdError error);
}
