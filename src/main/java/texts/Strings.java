/*
 * Turns any value into text with String.valueOf, so null gives "null".
 */
package texts;

public class Strings {
    public static String valueOf(Object value) {
        return String.valueOf(value);
    }
}
