/*
 * Tests string equality with equals: it is case-sensitive, and a null text throws.
 */
package matcher;

public class ValueMatcher {
    public static boolean matches(String text, String other) {
        return text.equals(other);
    }
}
