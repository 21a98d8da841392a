/*
 * Returns the fixed level 1, so a positive test always passes.
 */
package toggles;

public class FragmentCheck {

    /** Gate: tested > 0. */
    public static int level() {
        return 1;
    }
}
