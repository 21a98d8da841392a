/*
 * Casts to JSONArray and returns the object at index; a missing index or a non-object entry throws
 * JSONException.
 */
package app.metadata;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayReader {
    public static JSONObject get(Object array, int index) throws JSONException {
        return ((JSONArray) array).getJSONObject(index);
    }
}
