/*
 * String.valueOf turns a null argument into the text "null" rather than throwing.
 */
package convert;

public class StringConverter {
    public static String convert(Object text) {
        return String.valueOf(text);
    }
}
