/*
 * Casts the object to JSONObject and returns its string field by name; a missing name throws
 * JSONException.
 */
package app.uris;

import org.json.JSONException;
import org.json.JSONObject;

public class UriHelper {
    /** json.getString(name). */
    public static String parse(Object json, String name) throws JSONException {
        return ((JSONObject) json).getString(name);
    }
}
