package results;

import callbacks.ProductsCallback;

import java.util.ArrayList;

/**
 * Tells the callback that a product details query failed with the given response code: it gets an
 * empty list, so the screen keeps its placeholders.
 */
public final class ResultNotifier implements Runnable {
    public final int responseCode;
    public final ProductsCallback callback;

    public ResultNotifier(int responseCode, ProductsCallback callback) {
        this.responseCode = responseCode;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onDetailsReceived(new ArrayList());
    }
}
