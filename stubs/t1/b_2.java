// Play Billing's BillingClient as the billing/ code names it (obfuscated t1.b_2): the m3.b_2
// stand-in (no Play Store, nothing bought: UNPAID), its results as t1.f_2.
package t1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import billing.BillingResult;
import billing.ProductDetailsResponseListener;
import billing.PurchasesUpdatedListener;

import com.google.android.gms.internal.play_billing.zzie;

public class b_2 extends m3.b_2 {

    public b_2(qe.b_2 pendingPurchasesParams, Context context, PurchasesUpdatedListener listener, m3.a_2 builder) {
        super(pendingPurchasesParams, context, listener, builder);
    }

    /** isFeatureSupported, as m3.b_2 answers it. */
    @Override
    public f_2 b(String feature) {
        m3.f_2 result = super.b(feature);
        return new f_2(result.a, result.debugMessage);
    }

    private final Handler resultHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The handler async results are delivered on (the main thread). */
    public Handler u() {
        return resultHandler;
    }

    /** The executor async calls run on. */
    public ExecutorService f() {
        return executor;
    }

    /**
     * executeAsync: runs the call on the executor; when it has not ended after timeoutMs, it is
     * cancelled and onTimeout runs on the handler. Null when the executor refuses the call.
     */
    public static Future g(Callable call, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        final Future future;
        try {
            future = executor.submit(call);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    /** The result for a call that could not be scheduled, after the connection state. */
    public f_2 x() {
        return c() ? new f_2(6, "Internal error: the call could not be scheduled")
                : new f_2(BillingResult.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    /** Logs a failed call: its operation, the reason and the result. */
    public void D(int operation, zzie reason, f_2 result) {
        Log.w("BillingClient", "operation " + operation + " " + reason + " code " + result.a + ": " + result.debugMessage);
    }

    /** queryProductDetailsAsync with the built parameters. */
    public void d(g.q_2 params, ProductDetailsResponseListener listener) {
        queryProductDetailsAsync(params.a, listener);
    }

    /** launchBillingFlow with the built parameters, its result as t1.f_2. */
    public f_2 c(Activity activity, A0.e params) {
        BillingResult result = launchBillingFlow(activity, params.a);
        return new f_2(result.responseCode, result.debugMessage);
    }
}
