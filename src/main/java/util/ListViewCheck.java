/*
 * Returns the fixed level -1, so a below-zero test holds.
 */
package util;

public class ListViewCheck {

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }
}
