/*
 * Refreshes dark mode on each VIP refresh. On expiry it first stores PREF_KEY_IS_VIP as false in
 * iab_info, then refreshes.
 */
package app.splash;

import com.lorlavik.note.NoteApplication;

import prefs.Preferences;
import app.ads.tasks.ResultCallback;

public final class VipStatusListener implements ResultCallback {

    @Override
    public final void onRefresh()
    {
        NoteApplication.refreshDarkMode();
    }

    @Override
    public final void onVipExpired() {
        Preferences.putBoolean("iab_info", "PREF_KEY_IS_VIP", false);
        NoteApplication.refreshDarkMode();
    }
}
