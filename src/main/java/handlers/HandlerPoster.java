/*
 * Queues the runnable on the handler's looper after delay milliseconds; the boolean result is
 * dropped.
 */
package handlers;

public class HandlerPoster {

    public static void postDelayed(android.os.Handler handler, Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }
}
