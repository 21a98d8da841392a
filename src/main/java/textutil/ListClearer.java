/*
 * Empties the given list in place; an unmodifiable list throws.
 */
package textutil;

public class ListClearer {

    public static void clear(java.util.List list) {
        list.clear();
    }
}
