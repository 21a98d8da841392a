package app.decoders;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonItems {

    public static JSONObject getObject(Object array, int index) throws JSONException {
        return ((JSONArray) array).getJSONObject(index);
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int value() {
        return 0;
    }
}
