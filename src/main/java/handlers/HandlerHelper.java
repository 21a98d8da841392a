/*
 * Schedules a runnable on the given Handler after delay milliseconds, ignoring the result.
 */
package handlers;

import android.os.Handler;

public class HandlerHelper {
    public static void postDelayed(Handler handler, Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }
}
