/*
 * Starts a Glide image load for a URL; the caller still chains options and a target.
 */
package modelbind;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class ModelBinder {
    public static RequestBuilder<Drawable> bind(Object requests, String url) {
        return ((RequestManager) requests).load(url);
    }
}
