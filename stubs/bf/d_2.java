// Stand-in for ConfigContainer.Builder (obfuscated bf.d_2): a = the values as a JSON object.
package bf;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 {

    public JSONObject a = new JSONObject();

    /** build; the real builder can fail on the JSON it assembles. */
    public e a() throws JSONException {
        return new e(new JSONObject(a.toString()));
    }
}
