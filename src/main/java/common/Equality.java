/*
 * Uses String.equals, so a null first argument throws, while a null second one gives false.
 */
package common;

public class Equality {
    public static boolean areEqual(String text, String other) {
        return text.equals(other);
    }
}
