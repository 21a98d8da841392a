/*
 * Prints an exception's stack trace to standard error, then returns.
 */
package logger;

public class ExceptionLogger {
    public static void log(Exception e) {
        e.printStackTrace();
    }
}
