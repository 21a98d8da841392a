/*
 * Obtains a Glide RequestManager bound to an activity, so image loads follow that activity's
 * lifecycle.
 */
package imaging;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import android.app.Activity;
public class RequestManagers {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /**
     * Glide.with throws if the activity has already been destroyed.
     */
    public static RequestManager of(Activity activity) {
        return Glide.with(activity);
    }
}
