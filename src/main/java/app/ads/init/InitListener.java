package app.ads.init;

/**
 * Told once the ads SDK has finished initializing (AdsManager.listeners).
 */
public interface InitListener {
    void onInitialized();
}
