/*
 * Reads a string field from a JSONObject passed untyped; a missing key throws JSONException, and
 * non-string values come back as text.
 */
package jsonread;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonReader {

    public static String getField(Object object, String key) throws JSONException {
        return ((JSONObject) object).getString(key);
    }
}
