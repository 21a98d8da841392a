/*
 * Compares two strings for exact, case-sensitive equality; a null first string throws.
 */
package tasks;

public class KeyMatch {
    public static boolean matches(String text, String other) {
        return text.equals(other);
    }
}
