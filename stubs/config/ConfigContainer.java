/*
 * Stand-in for a Firebase Remote Config value container, part of the remote.RemoteConfig
 * stand-in: the parameter values as JSON.
 */
package config;

import org.json.JSONObject;

public final class ConfigContainer {

    public final JSONObject values;

    /** Personalization metadata per parameter key (choiceId, armIndex...): none without a server. */
    public final JSONObject choices = new JSONObject();

    public ConfigContainer() {
        this(new JSONObject());
    }

    public ConfigContainer(JSONObject values) {
        this.values = values;
    }
}
