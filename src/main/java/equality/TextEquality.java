/*
 * Compares two strings with the first one's equals, so a null first argument throws
 * NullPointerException.
 */
package equality;

public class TextEquality {

    public static boolean same(String a, String b) {
        return a.equals(b);
    }
}
