/*
 * Reads a named string from a JSON object; a missing name throws JSONException.
 */
package app.common;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {
    public static String getString(Object object, Object name) throws JSONException {
        return ((JSONObject) object).getString((String) name);
    }
}
