package app.consent;

import app.common.RequestContext;

import app.splash.ConsentResultCallback;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.l_2;

import com.lorlavik.note.SplashActivity;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcs;

import t5.h;

final public class ConsentUpdateListener implements t5.e, t5.d_2 {

    public final RequestContext consentHolder;
    public final SplashActivity splashActivity;

    public ConsentUpdateListener(RequestContext h, SplashActivity splashActivity) {
        this.consentHolder = h;
        this.splashActivity = splashActivity;
    }

    /**
     * On failure, consent given earlier is reported from stored values. Otherwise the splash
     * continues after 1000 ms without a consent result. With no callback, nothing happens.
     */
    @Override
    public void onConsentInfoUpdateFailure(h formError) {
        String message = formError.a;
        ConsentResultCallback callback = (ConsentResultCallback) consentHolder.extra;
        if (callback != null) {
            Context context = this.splashActivity;
            if (context.getSharedPreferences("ump_consent_file", 0).getBoolean("key_consented", false)) {
                callback.onConsentResult(ConsentManager.loadConsent(context));
                return;
            }
            int launchState = SplashActivity.launchState;
            callback.host.continueAfterDelay(1000L, true);
        }
    }

    /**
     * When ads can already be requested, the form is skipped and the form callback runs with no
     * error, which takes the proceed path.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        ((Handler) consentHolder.primary).post((l_2) consentHolder.timeoutTask);
        ConsentFormCallback formCallback = new ConsentFormCallback(consentHolder, splashActivity);
        t5.b_2 dismissListener = formCallback;
        if (zza.zza(splashActivity).zzb().canRequestAds()) {
            formCallback.a(null);
            return;
        }
        // Consent is still required: load and show the consent form
        zzbo consentForms = zza.zza(splashActivity).zzc();
        zzcs.zza();
        // Both load failure and dismissal of the shown form report to the same callback.
        consentForms.zzb(new zzbm(splashActivity, formCallback), dismissListener::a);
    }


}
