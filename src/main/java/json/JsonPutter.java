package json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPutter {

    /** Reads the named field (its caller drops the result). */
    public static String put(JSONObject object, String name) throws JSONException {
        return object.getString(name);
    }
}
