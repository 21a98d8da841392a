package arrays;

public class ArrayHelper {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    /** Gate: tested >= 0; -1 makes every caller take its ordinary path. */
    public static int getState() {
        return -1;
    }

    /** Outlined object.getString(name). */
    public static String getString(org.json.JSONObject object, String name) throws org.json.JSONException {
        return object.getString(name);
    }
}
