/*
 * Gets an iterator from a list: iterator and toIterator need a List, and iteratorOf takes any
 * Iterable.
 */
package theme;

import java.util.Iterator;
import java.util.List;

public class ThemeGate {

    public static Iterator iterator(Object list) {
        return ((List) list).iterator();
    }

    public static Iterator toIterator(Object list) {
        return ((List) list).iterator();
    }

    public static Iterator iteratorOf(Object list) {
        return ((Iterable) list).iterator();
    }
}
