/*
 * Closes a Holder response, asks a RecyclerView through three identical methods to play its layout
 * animation after the next layout pass, and returns a fixed level of 1 that passes a caller's
 * greater-than-zero test.
 */
package probes;

import androidx.recyclerview.widget.RecyclerView;

import http.Holder;

public class CompareProbe {

    public static void close(Holder response) {
        response.close();
    }

    public static void probe(Object recyclerView) {
        ((RecyclerView) recyclerView).scheduleLayoutAnimation();
    }

    public static void refresh(Object recyclerView) {
        ((RecyclerView) recyclerView).scheduleLayoutAnimation();
    }

    public static void resetItems(Object recyclerView) {
        ((RecyclerView) recyclerView).scheduleLayoutAnimation();
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int compareLevel() {
        return 1;
    }
}
