/*
 * Finds a descendant view by its id under the given view.
 */
package app.holders;

import android.view.View;

public class ViewHolderHelper {
    /** Outlined view.findViewById(id). */
    public static View getView(View view, int id) {
        return view.findViewById(id);
    }
}
