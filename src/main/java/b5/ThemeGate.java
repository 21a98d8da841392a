/*
 * Returns an iterator over a list's elements, in list order.
 */
package b5;

import java.util.Iterator;
import java.util.List;

public class ThemeGate {
    /** Outlined list.iterator(). */
    public static Iterator iterator(List list) {
        return list.iterator();
    }
}
