/*
 * Compares the text form of a with b; only a String b can match, and a null a matches only "null".
 */
package app.text;

public class StringMatcher {
    /** a.equals(b). */
    public static boolean matches(Object a, Object b) {
        return String.valueOf(a).equals(b);
    }
}
