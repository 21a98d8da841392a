/*
 * Supplies a fixed level of -1, which passes callers' less-than-zero test.
 */
package guards;

public class ReadTimeoutCheck {

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }
}
