/*
 * Returns how many elements a JSONArray holds; a null array throws NullPointerException.
 */
package sliderdata;

public class JsonArrays {

    public static int length(org.json.JSONArray array) {
        return array.length();
    }
}
