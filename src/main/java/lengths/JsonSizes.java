/*
 * Counts the elements of a JSON array; an empty array gives zero.
 */
package lengths;

import org.json.JSONArray;

public class JsonSizes {
    public static int size(JSONArray array) {
        return array.length();
    }
}
