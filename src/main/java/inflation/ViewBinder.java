/*
 * Inflates layout under parent; with attach false the parent still shapes the returned root's
 * layout params.
 */
package inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewBinder {

    public static View inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attach) {
        return inflater.inflate(layout, parent, attach);
    }
}
