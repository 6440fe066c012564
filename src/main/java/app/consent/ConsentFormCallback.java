/*
 * Finishes the consent-form step of the splash flow, first cancelling the holder's pending timeout
 * task so it cannot fire after a result arrives. A null error goes to the holder's
 * onConsentObtained. An error falls back to the ready callback: earlier recorded consent is loaded
 * and passed on, otherwise the activity navigates on after one second.
 */
package app.consent;

import consent.ConsentFlowState;

import app.splash.SplashReadyCallback;

import android.content.Context;
import android.os.Handler;

import tasks.ConsentTimeoutTask;

import com.lorlavik.note.SplashActivity;

import ump.ConsentError;

final public class ConsentFormCallback implements ump.ConsentFormListener {

    public final ConsentFlowState consentHolder;
    public final SplashActivity activity;

    public ConsentFormCallback(ConsentFlowState h, SplashActivity activity) {
        this.consentHolder = h;
        this.activity = activity;
    }

    @Override
    public void onConsentFormResult(ConsentError formError) {
        ((Handler) consentHolder.handler).removeCallbacks((ConsentTimeoutTask) consentHolder.timeoutTask);
        if (formError != null) {
            SplashReadyCallback callback = (SplashReadyCallback) consentHolder.readyCallback;
            // Without a registered ready callback, the error is dropped and nothing further
            // happens.
            if (callback != null) {
                Context context = this.activity;
                // A missing key_consented flag reads as false, so only a stored true lets the flow
                // continue with loaded consent.
                if (context.getSharedPreferences("ump_consent_file", 0).getBoolean("key_consented", false)) {
                    callback.onConsentReady(ConsentManager.loadConsent(context));
                    return;
                }
                int launchState = SplashActivity.RESERVED;
                callback.activity.navigateAfterDelay(true, 1000L);
            }
            return;
        }
        consentHolder.onConsentObtained();
    }


}
