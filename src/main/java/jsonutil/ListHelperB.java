/*
 * Gives the length of a JSONArray received as Object, zero for an empty array.
 */
package jsonutil;

import org.json.JSONArray;

public class ListHelperB {

    public static int length(Object array) {
        return ((JSONArray) array).length();
    }
}
