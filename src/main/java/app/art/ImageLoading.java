/*
 * Starts a Glide image request scoped to the given context; the argument must be a Context.
 */
package app.art;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageLoading {
    /** Glide.with(context). */
    public static RequestManager with(Object context) {
        return Glide.with((Context) context);
    }
}
