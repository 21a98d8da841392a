/*
 * Sets an ImageView's color filter with the given PorterDuff blend mode in a single call.
 */
package animator;

import android.graphics.PorterDuff;
import android.widget.ImageView;

public class AnimatorHelper {

    public static void startColorAnimation(Object image, int color, Object mode) {
        ((ImageView) image).setColorFilter(color, (PorterDuff.Mode) mode);
    }
}
