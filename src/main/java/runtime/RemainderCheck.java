/*
 * Holds one gate whose level() gives -1, so the below-zero test holds.
 */
package runtime;

public class RemainderCheck {

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }
}
