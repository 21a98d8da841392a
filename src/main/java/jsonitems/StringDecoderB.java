/*
 * Reads the JSON object at index from a JSONArray given as Object; a wrong type throws
 * ClassCastException, and a bad slot throws JSONException.
 */
package jsonitems;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringDecoderB {

    public static JSONObject getObject(Object array, int index) throws JSONException {
        return ((JSONArray) array).getJSONObject(index);
    }
}
