/*
 * Casts untyped arguments to Handler and Runnable and schedules the runnable after delay
 * milliseconds.
 */
package handler;

import android.os.Handler;

public class HandlerHelper {

    public static boolean postDelayed(Object handler, Object runnable, long delay) {
        return ((Handler) handler).postDelayed((Runnable) runnable, delay);
    }
}
