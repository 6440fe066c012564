/*
 * Stand-in for Firebase Remote Config (FirebaseRemoteConfig) under the name the detail screen
 * uses. No network: nothing is ever fetched, so the active values stay empty and the in-app
 * defaults (none set) answer; a missing boolean is false, as in the real SDK.
 */
package remote;

import config.ConfigCache;
import config.FeatureFlags;
import config.ParameterHandler;

public final class RemoteConfig {

    private static RemoteConfig instance;

    public final ParameterHandler parameterHandler = new ParameterHandler(new ConfigCache(), new ConfigCache());

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /**
     * Active value, else default, else false; "true"/"1"/"yes"/"on" (any case) read as true. The
     * same remote config is reached elsewhere as config.FeatureFlags, whose defaults count too.
     */
    public boolean getBoolean(String key) {
        String value = parameterHandler.getString(key);
        if (value == null) {
            return FeatureFlags.getInstance().getBoolean(key);
        }
        return ParameterHandler.booleanPattern.matcher(value).matches();
    }
}
