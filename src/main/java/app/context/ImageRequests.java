/*
 * Applies a Glide transition to an image request when both the request and the options arrive as
 * plain Objects.
 */
package app.context;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;

public class ImageRequests {
    /** request.transition(options). */
    @SuppressWarnings("unchecked")
    public static RequestBuilder<Drawable> apply(Object request, Object options) {
        // A wrong argument type fails here with ClassCastException.
        return ((RequestBuilder<Drawable>) request).transition((TransitionOptions<?, ? super Drawable>) options);
    }
}
