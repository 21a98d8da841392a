/*
 * Finds the first index of a character in a string, or -1 when absent.
 */
package chars;

public class CharIndexHelper {
    public static int indexOf(String text, char c) {
        return text.indexOf(c);
    }
}
