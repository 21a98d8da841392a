/*
 * Logs an error with its throwable at Log.e level and passes on the int result.
 */
package logging;

import android.util.Log;

public class LogHelper {

    public static int error(String tag, String message, Throwable error) {
        return Log.e(tag, message, error);
    }
}
