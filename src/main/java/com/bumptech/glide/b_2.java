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

    /**
     * Adds the keep-alive sync account (app name, account_type) before it is made syncable
     * (app/dispatch/TaskRunnable kind 7); an account that is already there is kept.
     */
    public static void b(android.content.Context context) {
        try {
            android.accounts.Account account = new android.accounts.Account(
                    context.getString(com.lorlavik.note.R.string.app_name),
                    context.getString(com.lorlavik.note.R.string.account_type));
            android.accounts.AccountManager.get(context).addAccountExplicitly(account, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the file behind a content URI read-only (TypefaceCompatUtil's mmap, which R8 merged
     * here); null when it can't be opened.
     */
    public static java.nio.MappedByteBuffer q(android.content.Context context, android.net.Uri uri) {
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (java.io.FileInputStream in = new java.io.FileInputStream(pfd.getFileDescriptor())) {
                java.nio.channels.FileChannel channel = in.getChannel();
                return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** a modulo b with the sign of b (floored), e.g. l(-50, 360) = 310. */
    public static float l(float a, float b) {
        return a - b * (float) Math.floor(a / b);
    }
}
