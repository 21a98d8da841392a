/*
 * Appends an item to a raw list and ignores add's boolean result.
 */
package lists;

public class ListAdder {

    public static void add(java.util.List list, Object item) {
        list.add(item);
    }
}
