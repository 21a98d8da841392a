/*
 * Returns the number of elements in a JSONArray passed in as an Object.
 */
package app.json;

import org.json.JSONArray;

public class ArrayHelper {
    public static int length(Object array) {
        return ((JSONArray) array).length();
    }
}
