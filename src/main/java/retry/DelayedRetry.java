package retry;

import billing.BillingManager;

import callbacks.ProductsCallback;

import java.util.ArrayList;

/**
 * Sends a product details query again (as RetryRunnable kind 1 does), counting the attempt so the
 * response handler stops after two retries.
 */
public final class DelayedRetry implements Runnable {
    public final int attempt;
    public final ArrayList products;
    public final BillingManager manager;
    public final ProductsCallback callback;

    public DelayedRetry(int attempt, ArrayList products, BillingManager manager, ProductsCallback callback) {
        this.attempt = attempt;
        this.products = products;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.queryProductDetails(products, callback, attempt);
    }
}
