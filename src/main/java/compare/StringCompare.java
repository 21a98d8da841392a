/*
 * Equality by the first argument's equals method; a null first argument throws
 * NullPointerException.
 */
package compare;

public class StringCompare {

    public static boolean same(Object a, Object b) {
        return a.equals(b);
    }
}
