/*
 * Casts the argument to a HorizontalScrollView and smoothly scrolls it to the given x, y offsets.
 */
package app.scroll;

import android.widget.HorizontalScrollView;

public class ScrollHelper {
    /** scrollView.smoothScrollTo(x, y). */
    public static void smoothScrollTo(Object scrollView, int x, int y) {
        ((HorizontalScrollView) scrollView).smoothScrollTo(x, y);
    }
}
