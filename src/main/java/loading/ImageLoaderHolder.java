/*
 * Starts a Glide request for a URL string; nothing is fetched until the returned builder is given
 * a target.
 */
package loading;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class ImageLoaderHolder {
    public static RequestBuilder<Drawable> load(RequestManager requests, String url) {
        return requests.load(url);
    }
}
