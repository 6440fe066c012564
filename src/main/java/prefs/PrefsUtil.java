package prefs;

import settings.AppSettings;

/**
 * The older generation's name for {@link Preferences}: same files, keys and argument order. It
 * also answers, under that generation's names, the note list's navigation that
 * {@link AppSettings} keeps.
 */
public class PrefsUtil extends Preferences {

    protected PrefsUtil() {
    }

    /** Loads the note list's preference files ahead of their first reads. */
    public static void init() {
        get("note_settings_preferences");
        get("note_list_preferences");
    }

    /** The list filter code: 0 notes, 1 archive, 2 trash, 3 reminders, 4 one category. */
    public static int getFilter() {
        return AppSettings.getListMode();
    }

    public static int getNavigationMode() {
        return AppSettings.getListMode();
    }

    public static int getListType() {
        return AppSettings.getListMode();
    }

    public static boolean isNavigationMode(int mode) {
        return AppSettings.isEnabled(mode);
    }

    /** The suffix of the per-category keys (the navigation value). */
    public static String getCategorySuffix() {
        return AppSettings.getCurrentKeySuffix();
    }

    /** The category shown (mode 4), or null when the navigation is not a category id. */
    public static Long getCategoryId() {
        try {
            return Long.valueOf(AppSettings.getFilterCategoryId());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
