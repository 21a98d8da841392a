/*
 * Reads a string field from a JSONObject; a missing key throws JSONException.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public class StringHelper {

    public static String getString(Object object, String key) throws JSONException {
        return ((JSONObject) object).getString(key);
    }
}
