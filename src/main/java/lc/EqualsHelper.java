/*
 * Compares two objects with a's equals method, so a must not be null.
 */
package lc;

public class EqualsHelper {

    public static boolean matches(Object a, Object b) {
        return a.equals(b);
    }
}
