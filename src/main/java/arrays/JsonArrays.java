package arrays;

import org.json.JSONArray;
public class JsonArrays {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int check() {
        return 1;
    }

    public static int length(JSONArray array) {
        return array.length();
    }
}
