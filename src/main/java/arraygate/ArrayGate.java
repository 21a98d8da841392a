/*
 * Supplies a fixed level of -1, which is negative for every caller.
 */
package arraygate;

public class ArrayGate {
    public static int level() {
        return -1;
    }
}
