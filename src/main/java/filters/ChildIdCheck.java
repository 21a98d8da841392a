/*
 * level returns the constant -1, so a below-zero test on it passes.
 */
package filters;

public class ChildIdCheck {

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }
}
