/*
 * Compares through a.equals(b), so the result follows a's type and a null a throws.
 */
package compare;

public class TextCompare {

    public static boolean matches(Object a, Object b) {
        return a.equals(b);
    }
}
