/*
 * Installs an adapter on an object that must be a RecyclerView, replacing any current adapter.
 */
package binding;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterHelper {

    public static void setAdapter(Object recyclerView, Object adapter) {
        ((RecyclerView) recyclerView).setAdapter((RecyclerView.Adapter) adapter);
    }
}
