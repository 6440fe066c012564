/*
 * Runnable that acts on a BillingManager by mode: 0 calls onRefresh on every observer, 1 calls
 * onVipExpired on every observer, and any other value clears the connecting and ready flags and
 * empties the pending request queue.
 */
package app.ads.tasks;

public final class ListenerNotifier implements Runnable {
    public final BillingManager manager;
    public final int mode;

    public ListenerNotifier(BillingManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                for (ResultCallback listener : manager.observers) {
                    listener.onRefresh();
                }
                return;
            case 1:
                for (ResultCallback listener2 : manager.observers) {
                    listener2.onVipExpired();
                }
                return;
            default:
                manager.isConnecting = false;
                manager.isReady = false;
                manager.pendingRequests.clear();
                return;
        }
    }
}
