/*
 * Casts both arguments and attaches the adapter to the RecyclerView, and wrong types throw
 * ClassCastException.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSetup {

    public static void setAdapter(Object recyclerView, Object adapter) {
        ((RecyclerView) recyclerView).setAdapter((RecyclerView.Adapter) adapter);
    }
}
