/*
 * Reads the JSON array under key, throwing JSONException if it is missing or not an array.
 */
package reader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjects {
    public static JSONArray getArray(JSONObject object, String key) throws JSONException {
        return object.getJSONArray(key);
    }
}
