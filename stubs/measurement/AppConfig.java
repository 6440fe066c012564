// Stand-in for the Google Analytics measurement config (obfuscated measurement.AppConfig): tells
// whether a boolean flag is on for an app id (null: any app).
package measurement;

public final class AppConfig {
    public AppConfig getSettings() {
        return this;
    }

    public boolean isEnabled(String appId, Flags flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
