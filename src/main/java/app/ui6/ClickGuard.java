/*
 * Tests whether the string form of the first value equals the second object.
 */
package app.ui6;

public class ClickGuard {
    /** a.equals(b). */
    public static boolean equalsFlag(Object a, Object b) {
        return String.valueOf(a).equals(b);
    }
}
