package app.poster;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class PosterChecks {
    /** The cross-fade the details images load with. */
    public static DrawableTransitionOptions requestOptions() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
