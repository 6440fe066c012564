// Stand-in for UMP's consent form provider (obfuscated zzbq): loads and shows the consent form when
// one is required (zzb) and the privacy options form (zze). Consent is never required here, so the
// form is dismissed at once without an error, as UMP does when no form is needed.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import ump.ConsentError;
import ump.ConsentFormListener;

public final class zzbq {

    private final zzj consentInformation;

    zzbq(zzj consentInformation) {
        this.consentInformation = consentInformation;
    }

    /** Prepares a new form load (nothing is cached here). */
    public void zzc() {
    }

    /** loadAndShowConsentFormIfRequired */
    public void zzb(zzbo request, zzbp failure, boolean showIfRequired) {
        if (consentInformation.canRequestAds() || !showIfRequired) {
            request.listener.onConsentFormResult(null);
        } else {
            failure.listener.onConsentFormResult(new ConsentError(1, "No available form can be built."));
        }
    }

    /** showPrivacyOptionsForm */
    public void zze(Activity activity, ConsentFormListener listener) {
        listener.onConsentFormResult(new ConsentError(3, "Privacy options form is not required."));
    }
}
