/*
 * Prints a throwable's stack trace to standard error; printStackTrace takes it untyped and casts
 * it first.
 */
package logging;

public class ExceptionLogger {

    public static void log(Throwable e) {
        e.printStackTrace();
    }

    public static void printStackTrace(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
