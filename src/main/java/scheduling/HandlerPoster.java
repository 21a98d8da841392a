/*
 * Casts to Handler and queues the runnable after delay milliseconds, returning whether it was
 * queued.
 */
package scheduling;

import android.os.Handler;

public class HandlerPoster {

    public static boolean postDelayed(Object handler, Runnable runnable, long delay) {
        return ((Handler) handler).postDelayed(runnable, delay);
    }
}
