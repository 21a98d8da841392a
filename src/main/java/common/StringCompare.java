/*
 * Object equality; throws NullPointerException when the first argument is null, and a null second
 * gives false.
 */
package common;

public class StringCompare {
    /** Outlined a.equals(b). */
    public static boolean equals(Object a, Object b) {
        return a.equals(b);
    }
}
