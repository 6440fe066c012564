/*
 * Applies a set of consent choices to the shared FirebaseAnalytics instance held in Analytics. It
 * first records the collection switch and applies it to the SDK. Next it maps each of the four
 * consent booleans to a granted or denied value in an EnumMap. Last it turns that map into a
 * Bundle of strings and passes the bundle to the SDK's consent call. Analytics.firebaseAnalytics
 * has to be set, as AppStartupTask mode 0 does, before this runs.
 */
package app.tasks;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.Analytics;

import java.util.EnumMap;

public final class ConsentUpdateTask implements Runnable {
    /**
     * Each consent flag becomes the granted value when true and the denied value when false.
     */
    public final boolean adPersonalizationConsent;
    public final boolean adStorageConsent;
    public final boolean adUserDataConsent;
    public final boolean analyticsConsent;
    public final boolean collectionEnabled;

    public ConsentUpdateTask(boolean collectionEnabled, boolean analyticsConsent, boolean adStorageConsent, boolean adUserDataConsent, boolean adPersonalizationConsent) {
        this.collectionEnabled = collectionEnabled;
        this.analyticsConsent = analyticsConsent;
        this.adStorageConsent = adStorageConsent;
        this.adUserDataConsent = adUserDataConsent;
        this.adPersonalizationConsent = adPersonalizationConsent;
    }

    @Override
    public final void run() {
        boolean collectionEnabled = this.collectionEnabled;
        boolean analyticsConsent = this.analyticsConsent;
        boolean adStorageConsent = this.adStorageConsent;
        boolean adUserDataConsent = this.adUserDataConsent;
        boolean adPersonalizationConsent = this.adPersonalizationConsent;
        ad.a_2 denied = ad.a_2.DENIED;
        ad.a_2 granted = ad.a_2.GRANTED;

        // The static flag changes together with the SDK switch, so the event logging in
        // BackupExceptionNotifier follows the same choice.
        Analytics.collectionEnabled = collectionEnabled;
        Analytics.firebaseAnalytics.a.zzq(collectionEnabled);
        // All four keys are filled, so every lookup below finds a value and each key is written to
        // the bundle.
        EnumMap<ad.b_2, ad.a_2> enumMap = new EnumMap<>(ad.b_2.class);
        ad.b_2 analyticsStorage = ad.b_2.ANALYTICS_STORAGE;
        // For example, analyticsConsent true stores GRANTED under ANALYTICS_STORAGE, and false
        // stores DENIED.
        enumMap.put(analyticsStorage, analyticsConsent ? granted : denied);
        ad.b_2 adStorage = ad.b_2.AD_STORAGE;
        enumMap.put(adStorage, adStorageConsent ? granted : denied);
        ad.b_2 adUserData = ad.b_2.AD_USER_DATA;
        enumMap.put(adUserData, adUserDataConsent ? granted : denied);
        ad.b_2 adPersonalization = ad.b_2.AD_PERSONALIZATION;
        enumMap.put(adPersonalization, adPersonalizationConsent ? granted : denied);

        FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
        firebaseAnalytics.getClass();
        Bundle bundle = new Bundle();
        // Ordinal 0 is written as "granted", ordinal 1 as "denied"
        ad.a_2 adStorageStatus = enumMap.get(adStorage);
        // A missing entry adds nothing to the bundle, and so does any ordinal other than 0 or 1.
        if (adStorageStatus != null) {
            int ordinal = adStorageStatus.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_storage", "denied");
                }
            } else {
                bundle.putString("ad_storage", "granted");
            }
        }
        // The remaining three keys follow the same ordinal pattern; only the bundle key differs.
        ad.a_2 analyticsStorageStatus = enumMap.get(analyticsStorage);
        if (analyticsStorageStatus != null) {
            int ordinal = analyticsStorageStatus.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("analytics_storage", "denied");
                }
            } else {
                bundle.putString("analytics_storage", "granted");
            }
        }
        ad.a_2 adUserDataStatus = enumMap.get(adUserData);
        if (adUserDataStatus != null) {
            int ordinal = adUserDataStatus.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_user_data", "denied");
                }
            } else {
                bundle.putString("ad_user_data", "granted");
            }
        }
        ad.a_2 adPersonalizationStatus = enumMap.get(adPersonalization);
        if (adPersonalizationStatus != null) {
            int ordinal = adPersonalizationStatus.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    bundle.putString("ad_personalization", "denied");
                }
            } else {
                bundle.putString("ad_personalization", "granted");
            }
        }
        // The bundle holds one string per consent key, all four as the map is built above, and the
        // SDK receives them in a single call.
        firebaseAnalytics.a.zzr(bundle);
    }

}
