/*
 * Receives the outcome of a consent-information update and decides the splash screen's next step.
 * A failed update takes the same fallback as a failed form: continue with loaded consent if the
 * user consented before, otherwise navigate on after one second. A successful update cancels the
 * pending timeout, then either finishes at once or hands over to the consent form, with a
 * ConsentFormCallback receiving the result in both paths.
 */
package app.consent;

import consent.ConsentFlowState;

import app.splash.SplashReadyCallback;

import android.content.Context;
import android.os.Handler;

import tasks.ConsentTimeoutTask;

import com.lorlavik.note.SplashActivity;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbp;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzcz;

import ump.ConsentError;

final public class ConsentUpdateListener implements ump.ConsentInfoUpdateListener, ump.ConsentInfoUpdateCallback {

    public final ConsentFlowState consentHolder;
    public final SplashActivity splashActivity;

    public ConsentUpdateListener(ConsentFlowState h, SplashActivity splashActivity) {
        this.consentHolder = h;
        this.splashActivity = splashActivity;
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentError formError) {
        String message = formError.message;
        SplashReadyCallback callback = (SplashReadyCallback) consentHolder.readyCallback;
        // When no ready callback is set, a failed update ends here with no navigation.
        if (callback != null) {
            Context context = this.splashActivity;
            if (context.getSharedPreferences("ump_consent_file", 0).getBoolean("key_consented", false)) {
                callback.onConsentReady(ConsentManager.loadConsent(context));
                return;
            }
            int launchState = SplashActivity.RESERVED;
            callback.activity.navigateAfterDelay(true, 1000L);
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ((Handler) consentHolder.handler).removeCallbacks((ConsentTimeoutTask) consentHolder.timeoutTask);
        ConsentFormCallback formCallback = new ConsentFormCallback(consentHolder, splashActivity);
        ump.ConsentFormListener dismissListener = formCallback;
        // If canRequestAds already reports true, no form is needed, so the form callback runs
        // directly with a null error, which leads to onConsentObtained.
        if (zza.zza(splashActivity).zzb().canRequestAds()) {
            formCallback.onConsentFormResult(null);
            return;
        }
        // Consent is still required: load and show the consent form
        zzbq consentForms = zza.zza(splashActivity).zzc();
        zzcz.zza();
        // formCallback reaches both objects passed here, once directly and once as
        // dismissListener, so whichever route reports back ends in the same result handling.
        consentForms.zzb(new zzbo(splashActivity, formCallback), new zzbp(dismissListener), true);
    }


}
