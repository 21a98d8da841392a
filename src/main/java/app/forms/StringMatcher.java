/*
 * Compares two strings with equals; a null first argument throws NullPointerException.
 */
package app.forms;

public class StringMatcher {
    public static boolean matches(String text, String other) {
        return text.equals(other);
    }
}
