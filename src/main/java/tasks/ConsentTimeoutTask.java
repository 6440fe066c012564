package tasks;

import app.consent.ConsentCallback;
import app.consent.ConsentManager;

import consent.ConsentFlowState;

/**
 * Removed when the consent info update succeeds and again once the consent form has a result, so
 * the flow waits for the form. If it runs, the flow does not wait for the form: the ready callback
 * gets the consent stored so far.
 */
public final class ConsentTimeoutTask implements Runnable {

    public final ConsentFlowState state;

    public ConsentTimeoutTask(ConsentFlowState state) {
        this.state = state;
    }

    @Override
    public void run() {
        if (state.finished) {
            return;
        }
        state.finished = true;
        ConsentCallback callback = (ConsentCallback) state.readyCallback;
        if (callback != null) {
            callback.onConsentReady(ConsentManager.loadConsent((android.content.Context) state.host));
        }
    }
}
