/*
 * Handles the result of a consent form: a non-null error is shown as a short toast through the
 * host's application context and stops there, while a null error passes on to the holder's
 * onConsentObtained.
 */
package app.consent;

import consent.ConsentFlowState;

import android.content.ContextWrapper;
import android.widget.Toast;

import ump.ConsentError;

final public class ConsentErrorToastCallback implements ump.ConsentFormListener {

    public final ConsentFlowState consentHolder;

    public ConsentErrorToastCallback(ConsentFlowState h) {
        this.consentHolder = h;
    }

    @Override
    public void onConsentFormResult(ConsentError formError) {
        if (formError != null) {
            // The holder's host is cast to ContextWrapper, so it must be one.
            Toast.makeText(((ContextWrapper) consentHolder.host).getApplicationContext(), formError.message,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        consentHolder.onConsentObtained();
    }


}
