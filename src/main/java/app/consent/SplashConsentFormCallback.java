/*
 * Handles the end of the consent form shown during splash. It first cancels the pending timeout
 * task on the shared ConsentFlowState handler. With no error it reports success through
 * state.onConsentObtained. On an error it falls back to the stored "key_consented" flag: if that
 * flag is set, the saved consent is loaded and passed to the ready callback, and otherwise the
 * splash activity's navigateAfterDelay is called.
 */
package app.consent;

import consent.ConsentFlowState;

import tasks.ConsentTimeoutTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.lorlavik.note.SplashActivity;

import app.splash.SplashReadyCallback;

import ump.ConsentError;
import ump.ConsentFormListener;

/**
 * Callback for the consent form result during splash.
 */
public final class SplashConsentFormCallback implements ConsentFormListener {

    public final ConsentFlowState state;

    public final SplashActivity activity;

    public SplashConsentFormCallback(ConsentFlowState state, SplashActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormResult(ConsentError formError) {
        final ConsentFlowState state = this.state;
        SplashReadyCallback splashReadyCallback = (SplashReadyCallback) state.readyCallback;
        ((Handler) state.handler).removeCallbacks((ConsentTimeoutTask) state.timeoutTask);

        // If there is no ready callback, the error is dropped and nothing further happens.
        if (formError != null) {
            // Consent not obtained in current session. Fallback mode.
            if (splashReadyCallback != null) {
                Context context = this.activity;
                final SharedPreferences sp = context.getSharedPreferences("ump_consent_file", 0);
                if (sp.getBoolean("key_consented", false)) {
                    splashReadyCallback.onConsentReady(ConsentManager.loadConsent(context));
                    return;
                }
                int splashState = SplashActivity.RESERVED;
                // Reached only when no earlier consent is on record.
                splashReadyCallback.activity.navigateAfterDelay(true, 1000L);
            }

            return;
        }

        // Consent successfully obtained
        state.onConsentObtained();
    }
}
