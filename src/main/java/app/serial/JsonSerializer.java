/*
 * Casts the argument to an org.json JSONArray and returns its compact JSON text.
 */
package app.serial;

import org.json.JSONArray;

public class JsonSerializer {
    public static String toJson(Object array) {
        return ((JSONArray) array).toString();
    }
}
