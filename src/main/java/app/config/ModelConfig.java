/*
 * Asks an iterator whether another element remains to be read.
 */
package app.config;

import java.util.Iterator;

public class ModelConfig {
    public static boolean hasNext(Iterator iterator) {
        return iterator.hasNext();
    }
}
