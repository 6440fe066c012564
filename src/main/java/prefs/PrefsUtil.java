package prefs;

/**
 * The older generation's name for {@link Preferences}: same files, keys and argument order.
 */
public class PrefsUtil extends Preferences {

    protected PrefsUtil() {
    }

    /** The note list's filter code (0 notes, 1 archive, 2 trash, 3 reminders, 4 one category). */
    public static int getFilter() {
        return settings.AppSettings.getListMode();
    }

    /** The category the note list shows in filter 4; its navigation value is the id. */
    public static Long getCategoryId() {
        return Long.valueOf(settings.AppSettings.getNoteListNavigation());
    }
}
