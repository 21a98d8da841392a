package app.load;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class ImageLoader {
    /** Gate: tested >= 0; 1 keeps every caller on its ordinary path. */
    public static int isReady() {
        return 1;
    }

    /** requests.load(url). */
    public static RequestBuilder<Drawable> load(Object requests, String url) {
        return ((RequestManager) requests).load(url);
    }
}
