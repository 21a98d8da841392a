/*
 * Asks a RecyclerView, passed as Object, to run its layout animation on the next layout pass.
 */
package compare;

import androidx.recyclerview.widget.RecyclerView;

public class CompareProbe {

    public static void prepare(Object recyclerView) {
        ((RecyclerView) recyclerView).scheduleLayoutAnimation();
    }
}
