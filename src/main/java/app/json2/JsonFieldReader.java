/*
 * Reads a named string field from a JSONObject; a missing field throws JSONException.
 */
package app.json2;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFieldReader {
    /** object.getString(name). */
    public static String readField(Object object, String name) throws JSONException {
        return ((JSONObject) object).getString(name);
    }
}
