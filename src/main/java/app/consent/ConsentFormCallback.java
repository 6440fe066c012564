package app.consent;

import app.common.RequestContext;

import app.splash.ConsentResultCallback;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.l_2;

import com.lorlavik.note.SplashActivity;

import t5.h;

final public class ConsentFormCallback implements t5.b_2 {

    public final RequestContext consentHolder;
    public final SplashActivity activity;

    public ConsentFormCallback(RequestContext h, SplashActivity activity) {
        this.consentHolder = h;
        this.activity = activity;
    }

    /**
     * Removes the pending timeout first so it cannot fire after a result has been handled.
     */
    @Override
    public void a(h formError) {
        ((Handler) consentHolder.primary).removeCallbacks((l_2) consentHolder.timeoutTask);
        // A form error falls back to stored consent or a 1000 ms delayed continue, matching the
        // update-failure path.
        if (formError != null) {
            ConsentResultCallback callback = (ConsentResultCallback) consentHolder.extra;
            if (callback != null) {
                Context context = this.activity;
                if (context.getSharedPreferences("ump_consent_file", 0).getBoolean("key_consented", false)) {
                    callback.onConsentResult(ConsentManager.loadConsent(context));
                    return;
                }
                int launchState = SplashActivity.launchState;
                callback.host.continueAfterDelay(1000L, true);
            }
            return;
        }
        // Reached only when there is no error.
        consentHolder.proceed();
    }


}
