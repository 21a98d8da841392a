/*
 * Casts the argument to Throwable and prints its stack trace to standard error.
 */
package app.log;

public class ExceptionLogger {
    /** error.printStackTrace(). */
    public static void log(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
