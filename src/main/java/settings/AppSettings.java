package settings;

import app.base.StartupApplication;

import com.lorlavik.note.R;

import java.util.Arrays;

import prefs.Preferences;

/**
 * The note list's navigation: "note_list_navigation" in note_list_preferences holds one of the
 * smart_note_navigation_list_codes (notes, archive, trash, reminders) or a category id.
 */
public final class AppSettings {

    private AppSettings() {
    }

    /** Opens a named trace section (TraceCompat's beginSection, which R8 merged into this class). */
    public static void beginSection(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    private static String[] navigationCodes() {
        return StartupApplication.instance.getResources().getStringArray(R.array.smart_note_navigation_list_codes);
    }

    public static String getNoteListNavigation() {
        return Preferences.getString("note_list_preferences", "note_list_navigation", navigationCodes()[0]);
    }

    /**
     * The filter code the queries take: the index of the navigation among the codes (0 notes, 1
     * archive, 2 trash, 3 reminders), or 4 for a category id.
     */
    public static int getListMode() {
        int index = Arrays.asList(navigationCodes()).indexOf(getNoteListNavigation());
        return index >= 0 ? index : 4;
    }

    public static int getFilterType() {
        return getListMode();
    }

    public static boolean isEnabled(int mode) {
        return getListMode() == mode;
    }

    /** The navigation value, which is the category id in mode 4. */
    public static String getValue() {
        return getNoteListNavigation();
    }

    public static String getCurrentKeySuffix() {
        return getNoteListNavigation();
    }

    public static String getFilterCategoryId() {
        return getNoteListNavigation();
    }
}
