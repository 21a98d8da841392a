/*
 * Returns the text form of any object; null throws NullPointerException.
 */
package chars;

public class CharHelper {

    public static String toChars(Object text) {
        return text.toString();
    }
}
