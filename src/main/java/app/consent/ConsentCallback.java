package app.consent;

/**
 * Told when the consent state is known: by the splash consent flow, and by ConsentManager for
 * every later change.
 */
public interface ConsentCallback {

    void onConsentReady(PublisherConsent consent);
}
