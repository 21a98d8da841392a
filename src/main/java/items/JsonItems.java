/*
 * Fetches the JSONObject at an index of a JSONArray through two identical methods.
 */
package items;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonItems {
    /**
     * getJSONObject throws JSONException when the index is out of range or the element is not an
     * object.
     */
    public static JSONObject get(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }

    public static JSONObject item(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }
}
