/*
 * Returns the argument's toString text; a null argument throws NullPointerException.
 */
package values;

public class ValueUtils {

    public static String asString(Object text) {
        return text.toString();
    }
}
