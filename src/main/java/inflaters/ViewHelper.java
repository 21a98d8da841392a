/*
 * Inflates a layout with an untyped inflater and parent; with attach true and a parent, the parent
 * is returned rather than the new view.
 */
package inflaters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHelper {

    public static View inflate(Object inflater, int layout, Object parent, boolean attach) {
        return ((LayoutInflater) inflater).inflate(layout, (ViewGroup) parent, attach);
    }
}
