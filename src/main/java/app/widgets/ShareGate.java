package app.widgets;

import org.json.JSONObject;
import org.json.JSONException;
public class ShareGate {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }

    public static String valueAt(JSONObject object, String key) throws JSONException {
        return object.getString(key);
    }
}
