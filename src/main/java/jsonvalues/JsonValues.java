/*
 * Holds two lookups: get reads a JSON array field and throws JSONException when it is absent or
 * not an array, while infoList returns whatever Setting.getInfoModels gives for a context.
 */
package jsonvalues;

public class JsonValues {

    public static org.json.JSONArray get(org.json.JSONObject object, String key) throws org.json.JSONException {
        return object.getJSONArray(key);
    }

    public static java.util.ArrayList infoList(android.content.Context context) {
        return com.zalrirel.androidtv.Model.Setting.getInfoModels(context);
    }
}
