/*
 * Supplies Glide's default cross-fade transition options for drawable loads.
 */
package viewkeys;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class PosterChecks {
    public static DrawableTransitionOptions posterKey() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
