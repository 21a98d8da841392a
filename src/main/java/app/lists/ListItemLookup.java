/*
 * Casts to List and returns the item at position; a non-List throws ClassCastException.
 */
package app.lists;

public class ListItemLookup {

    public static Object getItem(Object list, int position) {
        return ((java.util.List) list).get(position);
    }
}
