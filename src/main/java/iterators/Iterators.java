/*
 * Returns a fresh iterator over the given list, starting at its first element.
 */
package iterators;

public class Iterators {

    public static java.util.Iterator iterator(java.util.List list) {
        return list.iterator();
    }
}
