/*
 * True only when b is a String equal to String.valueOf(a); a null a becomes "null".
 */
package app.matching;

public class Matcher {
    /** a.equals(b). */
    public static boolean matches(Object a, Object b) {
        return String.valueOf(a).equals(b);
    }
}
