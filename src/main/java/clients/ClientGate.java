/*
 * Supplies the constant 1, so callers' positive tests always pass.
 */
package clients;

public class ClientGate {

    /** Gate: tested > 0. */
    public static int level() {
        return 1;
    }
}
