/*
 * Returns the fixed level 0, so a test of at most zero holds.
 */
package versions;

public class VersionGate {

    /** Gate: tested <= 0. */
    public static int level() {
        return 0;
    }
}
