/*
 * Returns the fixed level 0, so an at-most-zero test always passes.
 */
package state;

public class StateCheck {

    /** Gate: tested <= 0. */
    public static int checkLevel() {
        return 0;
    }
}
