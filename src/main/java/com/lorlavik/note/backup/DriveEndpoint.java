package com.lorlavik.note.backup;

import com.google.api.services.drive.Drive;

import prefs.Preferences;

/**
 * The Drive server the app's Drive clients talk to: Google's by default; the setting
 * "backup_helper"/"drive_root_url" points them elsewhere (for example a Drive stand-in on this
 * machine). The URL ends with "/".
 */
public final class DriveEndpoint {

    private DriveEndpoint() {
    }

    public static String rootUrl() {
        return Preferences.getString("backup_helper", "drive_root_url", Drive.DEFAULT_ROOT_URL);
    }
}
