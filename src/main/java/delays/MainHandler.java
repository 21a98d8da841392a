/*
 * Schedules the runnable on the handler's thread after delayMillis; true means it was queued.
 */
package delays;

import android.os.Handler;

public class MainHandler {
    public static boolean postDelayed(Handler handler, Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }
}
