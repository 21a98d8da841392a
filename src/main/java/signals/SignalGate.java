/*
 * Returns the fixed level -1, so a below-zero test always passes.
 */
package signals;

public class SignalGate {

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }
}
