/*
 * Returns an iterator from any Iterable passed as Object; anything else fails the cast.
 */
package iteration;

import java.util.Iterator;

public class IteratorSource {
    public static Iterator iteratorOf(Object list) {
        return ((Iterable) list).iterator();
    }
}
