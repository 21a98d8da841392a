/*
 * Casts the argument to a HorizontalScrollView and starts an animated scroll to x, y right away.
 */
package app.schedule;

import android.widget.HorizontalScrollView;

public class Scheduler {
    /** scrollView.smoothScrollTo(x, y). */
    public static void postWithDelay(Object scrollView, int x, int y) {
        ((HorizontalScrollView) scrollView).smoothScrollTo(x, y);
    }
}
