/*
 * Runnable for the main looper whose variant picks one of three jobs on a BillingManager.
 * ProductSupportCheckCoroutine posts variant 0 when the stored support flag changes.
 */
package billing;

import java.util.Iterator;

/**
 * Notifies the {@link BillingManager}'s listeners (variants 0 and 1) or resets its connection state (any other variant).
 */
public final class BillingNotifier implements Runnable {
    public final BillingManager manager;
    public final int variant;

    public BillingNotifier(BillingManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {

                // Iterates a snapshot of the copy-on-write list, so a listener that unregisters
                // inside its callback does not disturb the loop.
                Iterator it = manager.listeners.iterator();
                while (it.hasNext()) {
                    ((BillingListener) it.next()).onBillingConnected();
                }
                return;
            }
            case 1: {
                Iterator iterator = manager.listeners.iterator();
                while (iterator.hasNext()) {
                    ((BillingListener) iterator.next()).onBillingDisconnected();
                }
                return;
            }
            default: {
                BillingManager billing_manager = manager;
                billing_manager.isReady = false;
                billing_manager.isConnecting = false;
                // Queued actions are dropped without running. With both flags false, the next
                // runWhenConnected call starts a new connection.
                billing_manager.pendingRequests.clear();
                return;
            }
        }
    }
}
