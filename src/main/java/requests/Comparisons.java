/*
 * Compares two strings by content, and a null first argument throws NullPointerException.
 */
package requests;

public class Comparisons {
    public static boolean areEqual(String text, String other) {
        return text.equals(other);
    }
}
