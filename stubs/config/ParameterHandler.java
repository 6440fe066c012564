/*
 * Stand-in for the Firebase Remote Config parameter lookup (active values, then defaults), part of
 * the remote.RemoteConfig stand-in.
 */
package config;

import java.util.regex.Pattern;

public final class ParameterHandler {

    public static final Pattern booleanPattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activeCache;
    public final ConfigCache defaultsCache;

    public ParameterHandler(ConfigCache activeCache, ConfigCache defaultsCache) {
        this.activeCache = activeCache;
        this.defaultsCache = defaultsCache;
    }

    /** Told when an active value was used (the real SDK reports it for personalization). */
    public void notifyUsed(String key, ConfigContainer container) {
    }

    public String getString(String key) {
        ConfigContainer active = activeCache.getContainer();
        if (active != null && active.values.has(key)) {
            notifyUsed(key, active);
            return active.values.optString(key, null);
        }
        ConfigContainer defaults = defaultsCache.getContainer();
        if (defaults != null && defaults.values.has(key)) {
            return defaults.values.optString(key, null);
        }
        return null;
    }
}
