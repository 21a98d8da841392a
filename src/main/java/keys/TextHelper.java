/*
 * Stores a string under key in a JSON object, replacing any earlier value kept for that key.
 */
package keys;

import org.json.JSONException;
import org.json.JSONObject;

public class TextHelper {
    public static void set(JSONObject object, String key, String value) throws JSONException {
        object.put(key, value);
    }
}
