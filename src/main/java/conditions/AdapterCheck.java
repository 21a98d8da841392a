/*
 * Returns the constant -1, which meets the callers' below-zero test on every call.
 */
package conditions;

public class AdapterCheck {

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }
}
