package cache;

import android.net.Uri;

/**
 * Static state of the detail screen that must outlive a recreation of the activity: the Uri a
 * camera/sketch capture writes to, and the id of the note being edited when the state was saved.
 */
public final class FontCache {

    public static Uri captureUri;

    public static long savedNoteId;

    private FontCache() {
    }
}
