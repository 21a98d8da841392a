/*
 * Parses decimal text to an int; null, non-numeric or overflowing text throws
 * NumberFormatException.
 */
package cast;

public class CastHelper {

    public static int toInt(String text) {
        return Integer.parseInt(text);
    }
}
