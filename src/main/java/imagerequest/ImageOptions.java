/*
 * Wraps one bitmap transformation in Glide RequestOptions, ready to pass to a request's apply
 * call.
 */
package imagerequest;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class ImageOptions {
    public static RequestOptions ofTransform(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
