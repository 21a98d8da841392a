/*
 * level() yields the fixed value -1 on each call and keeps no state.
 */
package keys;

public class KeyGate {

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }
}
