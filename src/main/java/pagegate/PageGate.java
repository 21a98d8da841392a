/*
 * Returns the fixed value 0 every time; it reads no state.
 */
package pagegate;

public class PageGate {
    public static int level() {
        return 0;
    }
}
