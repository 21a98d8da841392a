/*
 * Calls toString directly, so unlike String.valueOf a null argument throws NullPointerException.
 */
package convert;

public class StringValues {

    public static String stringOf(Object text) {
        return text.toString();
    }
}
