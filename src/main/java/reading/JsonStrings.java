/*
 * Casts to JSONObject and returns the string under key, and a missing key throws JSONException.
 */
package reading;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStrings {

    public static String getString(Object object, String key) throws JSONException {
        return ((JSONObject) object).getString(key);
    }
}
