/*
 * Sets a drawable resource as the image of an object that must be an ImageView.
 */
package app.widgets;

import android.widget.ImageView;

public class PosterChecks {
    /** view.setImageResource(resId). */
    public static void setIconRes(Object view, int resId) {
        ((ImageView) view).setImageResource(resId);
    }
}
