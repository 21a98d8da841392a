/*
 * Schedules a runnable on a Handler after delay milliseconds; false means the looper is exiting.
 */
package posting;

import android.os.Handler;

public class CardFocusListenerFactory {

    public static boolean post(Object handler, Object runnable, long delay) {
        return ((Handler) handler).postDelayed((Runnable) runnable, delay);
    }
}
