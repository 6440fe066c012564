/*
 * Reacts to the result of a consent info update during splash. On success it decides whether a
 * form is needed. If ads can already be requested, it goes straight to the success path of the
 * form callback. Otherwise it starts the form flow, with a SplashConsentFormCallback receiving its
 * result. On failure it uses the same stored-flag fallback as that form callback.
 */
package app.consent;

import consent.ConsentFlowState;

import tasks.ConsentTimeoutTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.lorlavik.note.SplashActivity;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzbp;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzcz;

import app.splash.SplashReadyCallback;

import ump.ConsentError;
import ump.ConsentInfoUpdateCallback;
import ump.ConsentInfoUpdateListener;

/**
 * Callback for consent info updates, responsible for initiating the consent form if required.
 */
public final class SplashConsentInfoCallback implements ConsentInfoUpdateListener, ConsentInfoUpdateCallback {

    public final ConsentFlowState state;

    public final SplashActivity activity;

    public SplashConsentInfoCallback(ConsentFlowState state, SplashActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    /**
     * Cancels a pending timeout task before the form is considered, so the flow waits for the
     * form's result.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        ((Handler) state.handler).removeCallbacks((ConsentTimeoutTask) state.timeoutTask);

        // One form callback instance is shared by the direct path and by both objects built below,
        // so each of them reports to the same onConsentFormResult.
        SplashConsentFormCallback formLoadCallback =
                new SplashConsentFormCallback(state, activity);
        zza consentInformation = zza.zza(activity);
        // When canRequestAds is true, a null error is passed, which leads to
        // state.onConsentObtained without showing a form.
        if (consentInformation.zzb().canRequestAds()) {
            // Consent already obtained. Handle as successful form callback.
            formLoadCallback.onConsentFormResult(null);
            return;
        }
        consentInformation.zzd().zzc();
        zzbq consentForm = consentInformation.zzc();
        zzcz.zza();
        zzbo request =
                new zzbo(activity, formLoadCallback);
        zzbp failureCallback =
                new zzbp(formLoadCallback);
        consentForm.zzb(request, failureCallback, true);
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentError formError) {
        final String message = formError.message;

        // fallback mode
        SplashReadyCallback splashReadyCallback = (SplashReadyCallback) this.state.readyCallback;
        // Without a ready callback the failure is ignored. Otherwise a stored "key_consented" of
        // true hands the saved consent onward, and false triggers navigateAfterDelay on the
        // callback's activity.
        if (splashReadyCallback != null) {
            Context context = this.activity;
            final SharedPreferences sp = context.getSharedPreferences("ump_consent_file", 0);
            if (sp.getBoolean("key_consented", false)) {
                splashReadyCallback.onConsentReady(ConsentManager.loadConsent(context));
            } else {
                int splashState = SplashActivity.RESERVED;
                splashReadyCallback.activity.navigateAfterDelay(true, 1000L);
            }
        }
    }
}
