/*
 * Converts any object to its String.valueOf text, giving "null" for a null argument.
 */
package app.text;

public class TextValues {

    public static String stringOf(Object text) {
        return String.valueOf(text);
    }
}
