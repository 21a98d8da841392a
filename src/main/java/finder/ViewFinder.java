/*
 * Groups casting wrappers around views, a RecyclerView layout manager and InfoModel. findView,
 * bind, find and findViewById behave alike: each casts to View and looks up a descendant by id.
 * childAt reads an attached child of the layout manager by index. modelName, modelType and nameOf
 * each return the InfoModel's name, and getState returns a constant 0.
 */
package finder;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import com.zalrirel.androidtv.Model.InfoModel;

public class ViewFinder {
    public static View findView(Object root, int id) {
        // Android returns null here when no descendant has the id.
        return ((View) root).findViewById(id);
    }

    /** The entry name of an InfoModel. */
    public static String modelName(Object model) {
        return ((InfoModel) model).getName();
    }

    public static View childAt(Object layoutManager, int index) {
        return ((RecyclerView.LayoutManager) layoutManager).getChildAt(index);
    }

    /** Gate: tested < 0; 0 makes every caller take its ordinary path. */
    public static int getState() {
        return 0;
    }

    /**
     * Despite its name, this returns the model's name, the same value that modelName and nameOf
     * give.
     */
    public static String modelType(Object model) {
        return ((InfoModel) model).getName();
    }

    public static View bind(Object view, int id) {
        return ((View) view).findViewById(id);
    }

    public static View find(Object view, int id) {
        return ((View) view).findViewById(id);
    }

    public static View findViewById(Object view, int id) {
        return ((View) view).findViewById(id);
    }

    /** The entry name of an InfoModel. */
    public static String nameOf(Object model) {
        return ((InfoModel) model).getName();
    }
}
