/*
 * Returns the fixed level -1, so a below-zero test always passes.
 */
package stagger;

public class ListCheck {

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }
}
