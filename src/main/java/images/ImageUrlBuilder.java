/*
 * Attaches a Glide transition, such as a cross-fade, to an untyped drawable request builder and
 * returns it.
 */
package images;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ImageUrlBuilder {
    /**
     * Generics are erased, so at runtime only the raw RequestBuilder type is checked by this cast.
     */
    @SuppressWarnings("unchecked")
    public static RequestBuilder<Drawable> url(Object request, Object transition) {
        return ((RequestBuilder<Drawable>) request).transition((DrawableTransitionOptions) transition);
    }
}
