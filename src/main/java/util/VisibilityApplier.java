/*
 * Applies the given visibility constant to the view, cast from Object.
 */
package util;

import android.view.View;

public class VisibilityApplier {

    public static void applyVisibility(Object view, int visibility) {
        ((View) view).setVisibility(visibility);
    }
}
