package jsonnumbers;

public class JsonNumbers {

    /** The object under key (a slide's poster or genre). */
    public static org.json.JSONObject getInt(org.json.JSONObject object, String key) throws org.json.JSONException {
        return object.getJSONObject(key);
    }
}
