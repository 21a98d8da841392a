/*
 * Casts untyped arguments, schedules the runnable after delay milliseconds, and reports whether
 * queuing succeeded.
 */
package handlers;

import android.os.Handler;

public class HandlerCalls {

    public static boolean postDelayed(Object handler, Object runnable, long delay) {
        return ((Handler) handler).postDelayed((Runnable) runnable, delay);
    }
}
