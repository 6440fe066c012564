package security;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.graphics.BitmapUtils;

import app.security.AppLifecycleHolder;

import prefs.Preferences;

/**
 * Password-lock state and drawable rendering used by the lock screens and the widgets. The
 * encoded password lives in "password_preferences"/"encode_password"; an empty value means none.
 */
public final class MetadataReader {

    private MetadataReader() {
    }

    /** The stored (encoded) password, or null when none is set. */
    public static String getPassword() {
        String password = Preferences.getString("password_preferences", "encode_password", "");
        return TextUtils.isEmpty(password) ? null : password;
    }

    /** Whether a password has been stored. */
    public static boolean isPasswordSet() {
        return getPassword() != null;
    }

    /** Whether the password lock is switched on. */
    public static boolean isLockEnabled() {
        return Preferences.getBoolean("password_preferences", "password_lock_enabled", false);
    }

    /**
     * Switches the password lock on or off; the stored password is kept. Switching it on starts
     * the lock monitor (screen-off and home-key receivers, the return-to-foreground check) at once.
     */
    public static void setPasswordEnabled(boolean enabled) {
        Preferences.putBoolean("password_preferences", "password_lock_enabled", enabled);
        if (enabled) {
            AppLifecycleHolder.monitor.register();
        }
    }

    public static Bitmap toBitmap(Drawable drawable) {
        return BitmapUtils.toBitmap(drawable);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        return BitmapUtils.toBitmap(drawable);
    }
}
