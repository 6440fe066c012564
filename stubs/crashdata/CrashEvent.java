// Stand-in for Firebase Crashlytics' event metadata (obfuscated crashdata.CrashEvent): session id,
// time in seconds and extra keys of one reported event.
package crashdata;

import java.util.Map;

public final class CrashEvent {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map<String, String> additionalKeys;

    public CrashEvent(String sessionId, long timestampSeconds, Map<String, String> additionalKeys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.additionalKeys = additionalKeys;
    }
}
