/*
 * Posts a runnable on a handler after a delay in milliseconds, and supplies the okhttp form media
 * type used when building multipart bodies.
 */
package scheduling;

import android.os.Handler;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class Scheduler {
    public static void postDelayed(Handler handler, Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

    /** multipart/form-data. */
    public static MediaType formType() {
        return MultipartBody.FORM;
    }
}
