package analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's event logging: hands events on to Firebase Analytics once AppStartupTask has set it
 * up (initialized) and while consent allows collection; otherwise only logs them.
 */
public final class Analytics {

    private static final String TAG = "Analytics";

    public static volatile boolean initialized;
    /** Set for debug runs that must not report analytics. */
    public static volatile boolean debugDisabled;
    public static volatile boolean collectionEnabled;
    public static FirebaseAnalytics firebaseAnalytics;

    private Analytics() {
    }

    public static void logEvent(String name) {
        logEvent(name, null);
    }

    public static void logEvent(String name, String paramKey, String paramValue) {
        Bundle bundle = new Bundle();
        bundle.putString(paramKey, paramValue);
        logEvent(name, bundle);
    }

    /** An event that reports a failure: logged as an error, then sent like any other event. */
    public static void logError(String name) {
        Log.e(TAG, name);
        logEvent(name, (Bundle) null);
    }

    private static void logEvent(String name, Bundle params) {
        Log.d(TAG, name);
        if (initialized && collectionEnabled && firebaseAnalytics != null) {
            firebaseAnalytics.a.zzh(name, params);
        }
    }

    /** The title and content that a reminder notification shows for a note, as plain spans. */
    public static android.text.Spanned[] getTitleAndContent(com.lorlavik.note.model.Note note) {
        return new android.text.Spanned[]{
                new android.text.SpannedString(note.getTitle().trim()),
                new android.text.SpannedString(note.getContent().trim())};
    }
}
