/*
 * Posts a runnable to a handler after a delay in milliseconds and returns whether it was queued.
 */
package fb;

import android.os.Handler;

public class DelayHelper {

    public static boolean postDelayed(Object handler, Object runnable, long delay) {
        return ((Handler) handler).postDelayed((Runnable) runnable, delay);
    }
}
