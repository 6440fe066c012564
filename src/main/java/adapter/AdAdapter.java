package adapter;

/**
 * The AdMob mediation adapter: registering it (AdsManager.initAdSdk) lets the loaders request ads
 * from the ads SDK.
 */
public final class AdAdapter {
}
