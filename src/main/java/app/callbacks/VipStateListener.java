/*
 * Reacts to billing connection changes by refreshing dark mode. On disconnect it first writes
 * PREF_KEY_IS_VIP as false in the iab_info preferences and only then refreshes.
 */
package app.callbacks;

import billing.BillingListener;

import com.lorlavik.note.NoteApplication;

import java.util.concurrent.atomic.AtomicBoolean;

import prefs.PrefsUtil;

public final class VipStateListener implements BillingListener {
    @Override
    public final void onBillingConnected() {
        AtomicBoolean flag = NoteApplication.sInitFlag;
        NoteApplication.refreshDarkMode();
    }

    @Override
    public final void onBillingDisconnected() {
        PrefsUtil.putBoolean("iab_info", "PREF_KEY_IS_VIP", false);
        AtomicBoolean flag = NoteApplication.sInitFlag;
        NoteApplication.refreshDarkMode();
    }
}
