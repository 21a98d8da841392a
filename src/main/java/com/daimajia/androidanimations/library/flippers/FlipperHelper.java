/*
 * Advances an iterator by one; NoSuchElementException follows when none remain.
 */
package com.daimajia.androidanimations.library.flippers;

import java.util.Iterator;

public class FlipperHelper {
    /** Outlined iterator.next(). */
    public static Object next(Iterator iterator) {
        return iterator.next();
    }
}
