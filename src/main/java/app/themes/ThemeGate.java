/*
 * Casts the argument to a List and returns an iterator over its elements.
 */
package app.themes;

import java.util.Iterator;

public class ThemeGate {

    public static Iterator iterate(Object list) {
        return ((java.util.List) list).iterator();
    }
}
