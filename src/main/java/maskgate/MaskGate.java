/*
 * level() always returns -1, with no input or state behind it.
 */
package maskgate;

public class MaskGate {
    public static int level() {
        return -1;
    }
}
