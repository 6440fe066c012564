package app.ads.tasks;

/**
 * Told by BillingManager (through ListenerNotifier) after each purchase check: onRefresh when the
 * premium purchase is confirmed, onVipExpired when none is found.
 */
public interface ResultCallback {

    void onRefresh();

    void onVipExpired();
}
