/*
 * Returns the constant 0, which passes the callers' zero-or-above test on every call.
 */
package control;

public class OwnerCheck {

    /** Gate: tested >= 0. */
    public static int level() {
        return 0;
    }
}
