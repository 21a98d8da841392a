/*
 * Reports whether an iterator has more elements; the argument must be an Iterator.
 */
package pages;

import java.util.Iterator;

public class ModelConfig {

    public static boolean hasNext(Object iterator) {
        return ((Iterator) iterator).hasNext();
    }
}
