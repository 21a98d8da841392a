/*
 * Uses the first argument's equals; a null first argument throws NullPointerException.
 */
package lc;

public class ObjectEquality {
    /** Outlined a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a.equals(b);
    }
}
