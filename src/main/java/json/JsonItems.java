/*
 * Fetches the JSON object at index in an array; an out-of-range index or a non-object value throws
 * JSONException.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonItems {
    public static JSONObject itemAt(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }
}
