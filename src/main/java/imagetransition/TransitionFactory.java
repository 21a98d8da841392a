/*
 * Creates Glide options that cross-fade a drawable in when it finishes loading.
 */
package imagetransition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class TransitionFactory {
    public static DrawableTransitionOptions create() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
