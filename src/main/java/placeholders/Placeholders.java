/*
 * Gives an empty string for any array slice, and sets a drawable resource shown while a Glide
 * image request loads.
 */
package placeholders;

import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
public class Placeholders {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /**
     * Keep using the returned builder, since that is the one carrying the placeholder.
     */
    public static RequestBuilder<Drawable> apply(RequestBuilder<Drawable> request, int placeholder) {
        return request.placeholder(placeholder);
    }
}
