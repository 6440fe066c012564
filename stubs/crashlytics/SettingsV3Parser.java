// Stand-in for Firebase Crashlytics' SettingsV3Parser: the settings expire cache_duration seconds (default 3600)
// after now, or at the stored expires_at.
package crashlytics;

import common.DefaultProvider;

import org.json.JSONException;
import org.json.JSONObject;

import settings.Settings;

public class SettingsV3Parser implements SettingsParser {
    public final int kind;

    public SettingsV3Parser(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings parse(DefaultProvider timeProvider, JSONObject json) throws JSONException {
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at")
                : timeProvider.getCurrentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L;
        return new Settings(expiresAt);
    }
}
