// Stand-in for Firebase Crashlytics' settings JSON parser contract.
package crashlytics;

import common.DefaultProvider;

import org.json.JSONException;
import org.json.JSONObject;

import settings.Settings;

public interface SettingsParser {
    Settings parse(DefaultProvider timeProvider, JSONObject json) throws JSONException;
}
