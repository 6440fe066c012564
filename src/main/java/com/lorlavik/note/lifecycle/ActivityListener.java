package com.lorlavik.note.lifecycle;

import android.app.Activity;

/**
 * Told by ActivityTracker when the app's session starts (its first activity is started) and
 * when it ends (its last started activity stops).
 */
public interface ActivityListener {
    void onSessionStart(Activity activity);

    void onSessionEnd(Activity activity);
}
