/*
 * Applies a color filter, blended by the given PorterDuff mode, to an ImageView at once.
 */
package animation;

import android.graphics.PorterDuff;
import android.widget.ImageView;

public class ColorAnimator {

    public static void animateColor(Object image, int color, Object mode) {
        ((ImageView) image).setColorFilter(color, (PorterDuff.Mode) mode);
    }
}
