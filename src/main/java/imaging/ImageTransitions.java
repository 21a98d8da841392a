/*
 * Supplies Glide's default cross-fade transition for drawable loads, built anew on each call.
 */
package imaging;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ImageTransitions {
    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
