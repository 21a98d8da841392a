/*
 * Reads the string under key from a JSON object; an absent key throws JSONException, and
 * non-string values come back as text.
 */
package loading;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelKeyHelper {
    public static String keyOf(JSONObject object, String key) throws JSONException {
        return object.getString(key);
    }
}
