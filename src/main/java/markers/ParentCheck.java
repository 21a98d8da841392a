/*
 * level() returns the constant -1 every time and holds no state.
 */
package markers;

public class ParentCheck {

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }
}
