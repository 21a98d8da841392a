/*
 * Reads the named array from a JSON object; a missing or non-array key throws JSONException.
 */
package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArrayReader {

    public static JSONArray getArray(Object object, String key) throws JSONException {
        return ((JSONObject) object).getJSONArray(key);
    }
}
