package dateformat;

import prefs.Preferences;

/**
 * The date format the note list and widgets show dates in, kept as a SimpleDateFormat pattern
 * ("dd/MM/yyyy" when never chosen).
 */
public final class DateFormatHelper {

    private DateFormatHelper() {
    }

    public static void saveDateFormat(String pattern) {
        Preferences.putString("note_settings_preferences", "settings_date_format", pattern);
    }
}
