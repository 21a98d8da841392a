/*
 * Converts text to an int.
 */
package app.ui8;

public class IntParser {
    /** Outlined Integer.parseInt(text). */
    public static int toInt(String text) {
        // Null, empty, non-numeric or out-of-range text throws NumberFormatException.
        return Integer.parseInt(text);
    }
}
