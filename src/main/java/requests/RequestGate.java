/*
 * Holds one gate whose level() returns 1 on every call.
 */
package requests;

public class RequestGate {

    /** Gate: tested > 0. */
    public static int level() {
        return 1;
    }
}
