/*
 * Returns the JSONObject at index, throwing JSONException when that slot is absent or holds
 * another type.
 */
package jsonitems;

public class JsonArrayItems {

    public static org.json.JSONObject get(org.json.JSONArray array, int index) throws org.json.JSONException {
        return array.getJSONObject(index);
    }
}
