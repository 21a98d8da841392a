/*
 * Casts to List and returns the element at position; a position out of range throws.
 */
package app.listaccess;

public class ListAccessor {

    public static Object getItem(Object list, int position) {
        return ((java.util.List) list).get(position);
    }
}
