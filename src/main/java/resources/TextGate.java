/*
 * Casts and posts the runnable to the view's queue, returning whether it was queued.
 */
package resources;

import android.view.View;

public class TextGate {

    public static boolean attach(Object view, Object runnable) {
        return ((View) view).post((Runnable) runnable);
    }
}
