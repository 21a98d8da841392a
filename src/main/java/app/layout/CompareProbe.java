/*
 * Casts to RecyclerView and schedules its layout animation to run on the next layout.
 */
package app.layout;

import androidx.recyclerview.widget.RecyclerView;

public class CompareProbe {

    public static void reset(Object recyclerView) {
        ((RecyclerView) recyclerView).scheduleLayoutAnimation();
    }
}
