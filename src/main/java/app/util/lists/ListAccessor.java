/*
 * Returns the element at an index of an object that must be a List.
 */
package app.util.lists;

import java.util.List;

public class ListAccessor {
    /** list.get(index). */
    public static Object get(Object list, int index) {
        return ((List<?>) list).get(index);
    }
}
