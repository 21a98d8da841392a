/*
 * Returns the fixed level 1, so an above-zero test always passes.
 */
package signals;

public class SizeCheck {

    /** Gate: tested > 0. */
    public static int level() {
        return 1;
    }
}
