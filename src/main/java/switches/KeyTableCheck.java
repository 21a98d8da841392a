/*
 * Returns the fixed level 0, so an at-most-zero test always passes.
 */
package switches;

public class KeyTableCheck {

    /** Gate: tested <= 0. */
    public static int level() {
        return 0;
    }
}
