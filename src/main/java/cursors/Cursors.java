/*
 * Reports whether the iterator holds another element without advancing it; null throws.
 */
package cursors;

import java.util.Iterator;

public class Cursors {
    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }
}
