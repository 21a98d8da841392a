/*
 * Holds one gate whose level() gives 0 on each call without reading state.
 */
package rungate;

public class RunGate {
    public static int level() {
        return 0;
    }
}
