/*
 * Returns the constant 0 on every call, with no input and no state.
 */
package adaptergate;

public class AdapterGate {
    public static int level() {
        return 0;
    }
}
