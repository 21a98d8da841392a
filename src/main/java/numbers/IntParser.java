/*
 * Parses decimal text; null, empty or non-numeric text throws NumberFormatException.
 */
package numbers;

public class IntParser {

    public static int parseInt(String text) {
        return Integer.parseInt(text);
    }
}
