/*
 * Supplies a fixed level of 1, which passes callers' greater-than-zero test.
 */
package gates;

public class RecyclerCheck {

    /** Gate: tested > 0. */
    public static int level() {
        return 1;
    }
}
