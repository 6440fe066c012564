/*
 * Receives the product-details result for one BillingManager.queryProductDetails call and delivers
 * it through the weakly held callback. A collected callback means the response is dropped. Code 0
 * posts a variant 13 TaskRunner on mainHandler. Codes 2 and 6 schedule a DelayedRetry on
 * retryHandler while attempts remain. Any other code, and any retryable code once attempts run
 * out, posts a ResultNotifier with that code.
 */
package billing;

import app.async.TaskRunner;

import callbacks.ProductsCallback;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import results.ResultNotifier;

import retry.DelayedRetry;

import t1.l_2;

/**
 * Handles a product details response: hands the result to the callback, or retries up to twice after a
 * delay for response codes 2 and 6.
 */
public final class ProductDetailsResponseHandler implements ProductDetailsResponseListener {
    public final WeakReference listenerRef;
    public final BillingManager manager;
    public final int retryCount;
    public final ArrayList productList;

    public ProductDetailsResponseHandler(WeakReference weakReference, BillingManager manager, int retryCount, ArrayList productList) {
        this.listenerRef = weakReference;
        this.manager = manager;
        this.retryCount = retryCount;
        this.productList = productList;
    }

    public final void onProductDetailsResponse(t1.f_2 billing_result, C1.b_2 product_details_result) {
        D7.i_2.e(billing_result, "billingResult");
        Iterable list = (AbstractCollection) product_details_result.p;
        D7.i_2.d(list, "getProductDetailsList(...)");
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            l_2 product_details = (l_2) iterator.next();
            Objects.toString(product_details);
        }
        ProductsCallback productDetailsCallback = (ProductsCallback) this.listenerRef.get();
        // Checked before the response code is looked at, so no retry is scheduled once the
        // callback is gone.
        if (productDetailsCallback == null) {
            return;
        }
        int i = billing_result.a;
        BillingManager billing_manager = this.manager;
        if (i == 0) {
            billing_manager.mainHandler.post(new TaskRunner(productDetailsCallback, billing_result, product_details_result, 13));
            return;
        }
        if (i == 6 || i == 2) {
            int attempt = this.retryCount;

            // The delay is the new attempt number in seconds. A count of 0 becomes 1 and waits
            // 1000 ms, 1 becomes 2 and waits 2000 ms, and 2 or more reports the code instead.
            if (attempt < 2) {
                attempt = attempt + 1;
                billing_manager.retryHandler.postDelayed(new DelayedRetry(attempt, this.productList, billing_manager, productDetailsCallback), attempt * 1000L);
                return;
            }
            billing_manager.mainHandler.post(new ResultNotifier(i, productDetailsCallback));
            return;
        }
        billing_manager.mainHandler.post(new ResultNotifier(i, productDetailsCallback));
    }
}
