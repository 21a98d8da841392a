/*
 * Returns list.get(index); an index outside 0..size-1 throws IndexOutOfBoundsException.
 */
package app.list;

import java.util.List;

public class ListHelper {
    /** Outlined list.get(index). */
    public static Object getItem(List list, int index) {
        return list.get(index);
    }
}
