/*
 * Inflates a layout; a non-null root supplies layout params, and attach decides whether the view
 * joins it.
 */
package inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Inflaters {
    public static View inflate(LayoutInflater inflater, int layout, ViewGroup root, boolean attach) {
        return inflater.inflate(layout, root, attach);
    }
}
