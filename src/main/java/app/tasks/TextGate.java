/*
 * Queues a Runnable on a View's message queue and returns whether it was queued.
 */
package app.tasks;

import android.view.View;

public class TextGate {

    public static boolean schedule(Object view, Object runnable) {
        return ((View) view).post((Runnable) runnable);
    }
}
