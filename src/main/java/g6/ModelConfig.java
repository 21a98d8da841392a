/*
 * Tells whether an iterator has another element, without moving it forward.
 */
package g6;

import java.util.Iterator;

public class ModelConfig {
    /** Outlined iterator.hasNext(). */
    public static boolean check(Iterator iterator) {
        return iterator.hasNext();
    }
}
