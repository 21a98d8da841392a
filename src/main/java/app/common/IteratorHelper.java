/*
 * Opens an iterator over an ArrayList passed as a plain Object.
 */
package app.common;

import java.util.ArrayList;
import java.util.Iterator;

public class IteratorHelper {
    public static Iterator iterator(Object list) {
        return ((ArrayList) list).iterator();
    }
}
