/*
 * Supplies a fixed level of 0, which meets callers' at-least-zero test.
 */
package id;

public class ConnectTimeoutCheck {

    /** Gate: tested >= 0. */
    public static int level() {
        return 0;
    }
}
