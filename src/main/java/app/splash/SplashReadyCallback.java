/*
 * Once publisher consent is ready, marks the splash activity as free to proceed and has it check
 * its ad timeout; the consent object itself is not read.
 */
package app.splash;

import app.consent.ConsentCallback;
import app.consent.PublisherConsent;
import com.lorlavik.note.SplashActivity;

public final class SplashReadyCallback implements ConsentCallback {

    public final SplashActivity activity;

    public SplashReadyCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentReady(PublisherConsent consent) {
        SplashActivity activity = this.activity;
        activity.mCanProceed = true;
        activity.checkAdTimeout();
    }
}
