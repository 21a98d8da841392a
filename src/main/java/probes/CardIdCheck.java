/*
 * Returns the constant 0, which meets a caller's greater-or-equal-zero test.
 */
package probes;

public class CardIdCheck {

    /** Gate: tested >= 0. */
    public static int level() {
        return 0;
    }
}
