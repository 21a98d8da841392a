/*
 * Reports whether the iterator has another element; a null iterator throws NullPointerException.
 */
package config;

import java.util.Iterator;

public class IteratorHelper {
    /** Outlined iterator.hasNext(). */
    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }
}
