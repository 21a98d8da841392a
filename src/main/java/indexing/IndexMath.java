/*
 * Converts any object to text via toString; a null argument throws NullPointerException.
 */
package indexing;

public class IndexMath {

    public static String asText(Object text) {
        return text.toString();
    }
}
