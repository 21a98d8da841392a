/*
 * Formats an int as decimal text; for example, -42 becomes "-42".
 */
package app.text;

public class IntStrings {
    /** Outlined String.valueOf(value). */
    public static String toText(int value) {
        return String.valueOf(value);
    }
}
