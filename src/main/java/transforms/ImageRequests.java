/*
 * Optionally applies Glide's circle crop: circle returns circleCrop's builder when crop is true,
 * and the request untouched otherwise.
 */
package transforms;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;

public class ImageRequests {
    /** Crops the image to a circle. */
    public static RequestBuilder<Drawable> circle(Object request, boolean crop) {
        RequestBuilder<Drawable> builder = (RequestBuilder<Drawable>) request;
        return crop ? builder.circleCrop() : builder;
    }
}
