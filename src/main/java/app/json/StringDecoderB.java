/*
 * Returns the JSON object at the given index and throws JSONException when there is none.
 */
package app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringDecoderB {
    public static JSONObject itemAt(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }
}
