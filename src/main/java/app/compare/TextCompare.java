package app.compare;

/**
 * Tests two strings for equal content; a null first argument throws, and a null second gives
 * false.
 */
public class TextCompare {
    public static boolean equals(Object a, Object b) {
        return ((String) a).equals(b);
    }
}
