/*
 * Returns the argument's toString text, not a length; a null argument throws NullPointerException.
 */
package texts;

public class TextHelper {

    public static String getLength(Object text) {
        return text.toString();
    }
}
