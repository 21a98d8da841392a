/*
 * Queues the runnable on the handler's thread after delay milliseconds; the boolean result is
 * dropped.
 */
package app.post;

import android.os.Handler;

public class ColorGate {
    public static void postDelayed(Handler handler, Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }
}
