/*
 * Reads one string field from a JSON object and throws JSONException when that name is missing.
 */
package app.ui13;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFieldReader {
    /** Outlined object.getString(name). */
    public static String field(JSONObject object, String name) throws JSONException {
        return object.getString(name);
    }
}
