/*
 * Parses decimal text to an int; null, empty or out-of-range text throws NumberFormatException.
 */
package app.numbers;

public class ListGate {
    public static int parse(String number) {
        return Integer.parseInt(number);
    }
}
