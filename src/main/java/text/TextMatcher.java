/*
 * Compares two strings exactly and case-sensitively; a null first string throws
 * NullPointerException.
 */
package text;

public class TextMatcher {
    public static boolean matches(String text, String other) {
        return text.equals(other);
    }
}
