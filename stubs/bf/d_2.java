// Stand-in for ConfigContainer.Builder (obfuscated bf.d_2): a = the values as a JSON object.
package bf;

import org.json.JSONObject;

public final class d_2 {

    public JSONObject a = new JSONObject();

    /** build */
    public e a() {
        return new e(a);
    }
}
