/*
 * Receives the result of a product details query and routes it to an ArrayCallback held through a
 * WeakReference. Response code 0 posts the billing result and the details to the main thread
 * through TaskRunner. Codes 6 and 2 are retried by posting a RetryRunnable to the manager's retry
 * handler, passing the same retryList along. Any other code, or a retry count already at 2, posts
 * a RunnableDispatcher in mode 20 to the main thread instead.
 */
package app.ads.tasks;

import android.os.Handler;

import app.async.TaskRunner;

import app.async.RetryRunnable;

import billing.BillingResult;
import billing.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

import app.async.RunnableDispatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import callback.ArrayCallback;

import C1.b_2;

public final class ProductDetailsHandler {
    public final WeakReference listenerRef;
    public final BillingManager manager;
    public final int retryCount;
    public final ArrayList retryList;

    public ProductDetailsHandler(WeakReference listenerRef, BillingManager manager, int retryCount, ArrayList retryList) {
        this.listenerRef = listenerRef;
        this.manager = manager;
        this.retryCount = retryCount;
        this.retryList = retryList;
    }

    public final void onProductDetailsResponse(BillingResult billingResult, b_2 productDetailsResult) {
        BillingManager manager = this.manager;
        Handler mainHandler = manager.mainHandler;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        List<ProductDetails> productDetailsList = (List) productDetailsResult.p;
        Intrinsics.checkNotNullExpressionValue(productDetailsList, "getProductDetailsList(...)");
        for (ProductDetails productDetails : productDetailsList) {
            Objects.toString(productDetails);
        }
        ArrayCallback listener = (ArrayCallback) listenerRef.get();
        // If the listener has already been collected, the response is dropped with no retry and no
        // notification.
        if (listener == null) {
            return;
        }
        int responseCode = billingResult.responseCode;
        if (responseCode == 0) {
            mainHandler.post(new TaskRunner(listener, billingResult, productDetailsResult, 13));
            return;
        }
        if (responseCode != 6) {
            if (responseCode != 2) {
                mainHandler.post(new RunnableDispatcher(listener, 20));
                return;
            }
        }
        // Retry transient failures at most twice, waiting one more second each time.
        int attempt = retryCount;
        // Example: retryCount 0 schedules attempt 1 after 1000 ms, and attempt 1 schedules attempt
        // 2 after 2000 ms; a failure at attempt 2 posts the failure dispatcher instead.
        if (attempt < 2) {
            int nextAttempt = attempt + 1;
            manager.retryHandler.postDelayed(new RetryRunnable(nextAttempt, manager, listener, retryList), nextAttempt * 1000L);
        } else {
            mainHandler.post(new RunnableDispatcher(listener, 20));
        }
    }
}
