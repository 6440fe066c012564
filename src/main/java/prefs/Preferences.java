package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import base.AppContextHolder;

/**
 * Static access to the app's SharedPreferences, by file name and key, through the application
 * context. Writes use apply(). getInt/putInt take the value first, the others last, as the
 * callers do.
 */
public class Preferences {

    private static final byte[] KEY = "lorlavik.note.pw".getBytes(StandardCharsets.UTF_8);

    /** Values held by one preferences instance, by typed key. */
    public final java.util.Map<Key, Object> preferencesMap = new java.util.LinkedHashMap<>();

    protected Preferences() {
    }

    public static SharedPreferences get(String file) {
        return AppContextHolder.context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String file, String key, boolean def) {
        return get(file).getBoolean(key, def);
    }

    public static void putBoolean(String file, String key, boolean value) {
        get(file).edit().putBoolean(key, value).apply();
    }

    public static int getInt(int def, String file, String key) {
        return get(file).getInt(key, def);
    }

    public static void putInt(int value, String file, String key) {
        get(file).edit().putInt(key, value).apply();
    }

    public static long getLong(String file, String key, long def) {
        return get(file).getLong(key, def);
    }

    public static void putLong(String file, String key, long value) {
        get(file).edit().putLong(key, value).apply();
    }

    public static String getString(String file, String key, String def) {
        return get(file).getString(key, def);
    }

    public static void putString(String file, String key, String value) {
        get(file).edit().putString(key, value).apply();
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Encrypts a stored secret (password, security answers); the same input gives the same output. */
    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reverses encrypt; an empty or unreadable value gives "". */
    public static String decrypt(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] out = cipher.doFinal(Base64.decode(encoded, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
