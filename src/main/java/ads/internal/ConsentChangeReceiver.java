package ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.consent.ConsentCallback;
import app.consent.ConsentManager;
import app.consent.PublisherConsent;

/**
 * Kind 1: in the app's other process, takes the consent the main process broadcast
 * ("action_consent_status_changed") into ConsentManager and tells its listeners.
 */
public final class ConsentChangeReceiver extends BroadcastReceiver {

    public final int kind;

    public ConsentChangeReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"action_consent_status_changed".equals(intent.getAction())) {
            return;
        }
        PublisherConsent consent = new PublisherConsent(
                intent.getStringExtra("extra_publisher_consent"),
                intent.getStringExtra("extra_ump_consent_mode_values"));
        ConsentManager.consented = true;
        ConsentManager.currentConsent = consent;
        for (Object listener : ConsentManager.listeners) {
            ((ConsentCallback) listener).onConsentReady(consent);
        }
    }
}
