package app.consent;

import consent.ConsentFlowState;

import android.widget.Toast;

import app.splash.ActivityHost;

import ump.ConsentError;
import ump.ConsentFormListener;

/**
 * Consent form callback that reports errors with a Toast.
 */
public final class ToastConsentFormCallback implements ConsentFormListener {

    public final ConsentFlowState state;

    public ToastConsentFormCallback(ConsentFlowState state) {
        this.state = state;
    }

    /**
     * Unlike the splash callback, an error only shows its message and falls back to nothing, and
     * this callback does not touch the timeout task.
     */
    @Override
    public final void onConsentFormResult(ConsentError formError) {
        final ConsentFlowState state = this.state;

        if (formError != null) {
            // Consent not obtained in current session.
            Toast.makeText(
                    ((ActivityHost) state.host).getApplicationContext(),
                    formError.message,
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        // Consent successfully obtained
        state.onConsentObtained();
    }
}
