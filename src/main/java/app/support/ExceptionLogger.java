/*
 * Prints an exception's stack trace to standard error and lets execution continue.
 */
package app.support;

public class ExceptionLogger {
    public static void log(Exception e) {
        e.printStackTrace();
    }
}
