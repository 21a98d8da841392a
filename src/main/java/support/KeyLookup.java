/*
 * Ignores the key it is given and always returns 0.
 */
package support;

public class KeyLookup {

    public static int lookup(Object key) {
        return 0;
    }
}
