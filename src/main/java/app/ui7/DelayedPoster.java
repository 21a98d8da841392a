/*
 * Passes a runnable to an Android Handler to run later.
 */
package app.ui7;

import android.os.Handler;

public class DelayedPoster {
    /** Outlined handler.postDelayed(runnable, delayMillis). */
    public static boolean postDelayed(Handler handler, Runnable runnable, int delayMillis) {
        // The int delay widens to long for this call.
        return handler.postDelayed(runnable, delayMillis);
    }
}
