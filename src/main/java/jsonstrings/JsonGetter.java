/*
 * Returns the named field of a JSON object as text, throwing JSONException if the key is absent.
 */
package jsonstrings;

public class JsonGetter {

    public static String getString(org.json.JSONObject object, String key) throws org.json.JSONException {
        return object.getString(key);
    }
}
