// Stand-in for remote config's ConfigContainer (obfuscated bf.e): the configured values.
package bf;

import org.json.JSONObject;

public final class e {

    public final JSONObject configs;

    e(JSONObject configs) {
        this.configs = configs;
    }

    /** newBuilder */
    public static d_2 d() {
        return new d_2();
    }
}
