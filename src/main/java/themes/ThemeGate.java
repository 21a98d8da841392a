/*
 * Gets an iterator from any Iterable passed in as a plain Object.
 */
package themes;

import java.util.Iterator;

public class ThemeGate {
    public static Iterator toIterator(Object list) {
        return ((Iterable) list).iterator();
    }
}
