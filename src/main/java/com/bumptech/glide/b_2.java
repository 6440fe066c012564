package com.bumptech.glide;

import checklist.ChecklistSettings;
import prefs.Preferences;
import remote.RemoteConfig;

/**
 * Static helpers merged into one class: k() the shared checklist settings, n(feature) the check
 * whether a feature is locked behind a reward, l(a, b) the floored remainder used by path trimming.
 */
public final class b_2 {

    private static ChecklistSettings checklistSettings;

    private b_2() {
    }

    public static synchronized ChecklistSettings k() {
        if (checklistSettings == null) {
            checklistSettings = new ChecklistSettings();
        }
        return checklistSettings;
    }

    /**
     * Whether the feature (print, convert_pdf, theme, auto_clean, auto_backup) is locked behind a
     * reward: the remote "RewardFunction" switch is on and the user is not VIP (the flag the
     * billing code stores in "iab_info"). The callers use the feature either way.
     */
    public static boolean n(String feature) {
        return RemoteConfig.getInstance().getBoolean("RewardFunction")
                && !Preferences.getBoolean("iab_info", "PREF_KEY_IS_VIP", false);
    }

    /** a modulo b with the sign of b (floored), e.g. l(-50, 360) = 310. */
    public static float l(float a, float b) {
        return a - b * (float) Math.floor(a / b);
    }
}
