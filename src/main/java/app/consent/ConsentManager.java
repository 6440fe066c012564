/*
 * Loads stored consent once per process into static fields. init reads a cached consented flag
 * from the "ump_consent_file" preferences and builds currentConsent through loadConsent. It
 * registers a ConsentChangeReceiver only when the package name differs from the name
 * ProcessInfo.getProcessName returns. loadConsent stands alone and reads fresh values on every
 * call.
 */
package app.consent;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ads.internal.ConsentChangeReceiver;

import compat.PermissionRequester;

import android.app.Application;

import process.ProcessInfo;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ConsentManager {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static volatile boolean consented;

    public static PublisherConsent currentConsent;

    public static void init(Application application) {
        // getAndSet lets only the first call run the body; repeated or concurrent calls see true
        // and skip it, so the static fields are set once.
        if (!initialized.getAndSet(true)) {
            final SharedPreferences sp = application.getSharedPreferences(
                    "ump_consent_file",
                    0
            );
            consented = sp.getBoolean("key_consented", false);
            currentConsent = loadConsent(application);

            if (!application.getPackageName().equals(ProcessInfo.getProcessName(application))) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("action_consent_status_changed");
                // flag 4: receiver is not exported
                PermissionRequester.registerReceiver(application, new ConsentChangeReceiver(1), filter, null, 4);
            }
        }
    }

    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    public static PublisherConsent loadConsent(Context context) {
        SharedPreferences consentSp = PreferenceManager.getDefaultSharedPreferences(
                context
        );
        // Missing keys read as "", which PublisherConsent treats as leaving every enable flag
        // true.
        String purposeConsents = consentSp.getString("IABTCF_PublisherConsent", "");
        String umpConsentModeValues = consentSp.getString("UMP_consentModeValues", "");
        return new PublisherConsent(purposeConsents, umpConsentModeValues);
    }
}
