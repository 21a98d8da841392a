/*
 * Reports how many elements a JSON array holds, zero when it is empty.
 */
package jsonarrays;

import org.json.JSONArray;

public class JsonArrays {
    public static int length(JSONArray array) {
        return array.length();
    }
}
