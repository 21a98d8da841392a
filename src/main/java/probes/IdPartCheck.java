/*
 * Holds one gate whose level() gives -1 on every call.
 */
package probes;

public class IdPartCheck {

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }
}
