// Stand-in for UMP's ConsentInformation (obfuscated zzj). There is no consent server: an update
// finds that no consent is required here (status NOT_REQUIRED, kept in the UMP preferences), after
// which ads may be requested. Callbacks come on the main thread.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import ump.ConsentInfoUpdateCallback;
import ump.ConsentInfoUpdateListener;

public final class zzj {

    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    zzj(Context context) {
        prefs = context.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return prefs.getInt("consent_status", UNKNOWN);
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == NOT_REQUIRED || status == OBTAINED;
    }

    /** No consent server here: the app never has to offer the privacy options form. */
    public privacy.PrivacyOptionsStatus getPrivacyOptionsRequirementStatus() {
        return privacy.PrivacyOptionsStatus.NOT_REQUIRED;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public void requestConsentInfoUpdate(Activity activity, mb.g_2 params,
            ConsentInfoUpdateListener onSuccess, ConsentInfoUpdateCallback onFailure) {
        if (getConsentStatus() != OBTAINED) {
            prefs.edit().putInt("consent_status", NOT_REQUIRED).apply();
        }
        mainHandler.post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public void reset() {
        prefs.edit().clear().apply();
    }
}
