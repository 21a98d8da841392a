/*
 * Casts to Iterator and reports whether another element remains, without advancing it.
 */
package app.models;

public class ModelConfig {

    public static boolean hasNext(Object iterator) {
        return ((java.util.Iterator) iterator).hasNext();
    }
}
