package decoders;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringDecoderB {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    public static JSONObject getJSONObject(Object array, int index) throws JSONException {
        return ((JSONArray) array).getJSONObject(index);
    }

    public static JSONObject jsonAt(Object array, int index) throws JSONException {
        return ((JSONArray) array).getJSONObject(index);
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int level() {
        return 1;
    }
}
