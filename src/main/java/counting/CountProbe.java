/*
 * Parses a decimal int; empty, non-numeric or out-of-range text throws NumberFormatException.
 */
package counting;

public class CountProbe {

    public static int parse(String text) {
        return Integer.parseInt(text);
    }
}
