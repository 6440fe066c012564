/*
 * When the consent result arrives, marks the splash as allowed to proceed and then has it run
 * checkAdTimeout, so mCanProceed is already true when that check runs.
 */
package app.callbacks;

import app.consent.ConsentCallback;
import app.consent.PublisherConsent;

import com.lorlavik.note.SplashActivity;

public final class SplashConsentListener implements ConsentCallback {
    public final SplashActivity splash;

    public SplashConsentListener(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public final void onConsentReady(PublisherConsent consent) {
        SplashActivity splash = this.splash;
        splash.mCanProceed = true;
        splash.checkAdTimeout();
    }
}
