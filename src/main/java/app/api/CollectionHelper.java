/*
 * Empties an ArrayList in place; any other list type fails the cast.
 */
package app.api;

import java.util.ArrayList;

public class CollectionHelper {
    public static void clear(Object list) {
        ((ArrayList) list).clear();
    }
}
