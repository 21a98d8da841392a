/*
 * Reads the JSON object at an index of a JSONArray; a missing index or a value that is not an
 * object throws JSONException.
 */
package app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayAccess {
    /** array.getJSONObject(index). */
    public static JSONObject getObject(Object array, int index) throws JSONException {
        return ((JSONArray) array).getJSONObject(index);
    }
}
