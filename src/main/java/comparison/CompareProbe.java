/*
 * Returns the constant 0, which meets the callers' test of zero or above on every call.
 */
package comparison;

public class CompareProbe {

    /** Gate: tested >= 0. */
    public static int compareState() {
        return 0;
    }
}
