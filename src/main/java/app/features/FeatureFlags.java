package app.features;

public class FeatureFlags {

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int checkFeature() {
        return -1;
    }

    /** Outlined array.remove(index). */
    public static Object removeAt(org.json.JSONArray array, int index) {
        return array.remove(index);
    }
}
