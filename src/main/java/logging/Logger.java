/*
 * Writes a debug-level message under the given tag to Android's log.
 */
package logging;

public class Logger {

    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
