/*
 * Reads one element from an untyped List; position must lie within 0..size-1.
 */
package app.lists;

public class Lists {

    public static Object get(Object list, int position) {
        return ((java.util.List) list).get(position);
    }
}
