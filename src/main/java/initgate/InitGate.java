/*
 * Supplies a fixed level of 1 to its callers on every call.
 */
package initgate;

public class InitGate {
    public static int level() {
        return 1;
    }
}
