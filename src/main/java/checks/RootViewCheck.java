/*
 * Supplies a fixed -1, always negative, for callers' sign tests.
 */
package checks;

public class RootViewCheck {

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }
}
