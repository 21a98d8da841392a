/*
 * Removes and returns the list element at index; an index outside 0..size-1 throws
 * IndexOutOfBoundsException.
 */
package androidx.core.provider;

import java.util.List;

public class SelectionSetter {
    /** Outlined list.remove(index). */
    public static Object setSelection(List list, int index) {
        return list.remove(index);
    }
}
