package theme;

import android.content.Context;
import android.text.TextUtils;

import com.lorlavik.note.R;

import prefs.Preferences;

/**
 * The theme colour the user picked in settings ("settings_theme_color", a signed decimal ARGB
 * string written by SettingActivity.applyThemeColor), or the app's primary colour when none is set.
 */
public final class ColorPalette {

    /** The theme colours offered in settings; the detail screen has a theme for each. */
    public static final int[] palette = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF4B85DC, 0xFF2196F3, 0xFF03A9F4, 0xFF118660,
            0xFF25AA7C, 0xFF4CAF50, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF010101};

    /** The same list, under the name the settings screen reads it. */
    public static final int[] colors = palette;

    private ColorPalette() {
    }

    public static int getThemeColor(Context context) {
        String value = Preferences.getString("note_settings_preferences", "settings_theme_color", "");
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
                // An unreadable value falls back to the default colour.
            }
        }
        return context.getResources().getColor(R.color.colorPrimary);
    }

    /** The same theme colour, as the helper screen's toolbar reads it. */
    public static int resolve(Context context) {
        return getThemeColor(context);
    }

    /** The same theme colour, as toolbars of the backup and about screens read it. */
    public static int resolveColor(Context context) {
        return getThemeColor(context);
    }

    /** The same theme colour, as the settings colour picker reads it (the colour now chosen). */
    public static int getCurrentColor(Context context) {
        return getThemeColor(context);
    }

    /** The same theme colour, as the drawer's category counts are tinted with. */
    public static int getTintColor(Context context) {
        return getThemeColor(context);
    }

    /** The same theme colour, as the widgets and the drawer header read it. */
    public static int getColor(Context context) {
        return getThemeColor(context);
    }
}
