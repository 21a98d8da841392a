/*
 * Prints a throwable's stack trace to standard error; non-Throwable arguments fail the cast.
 */
package o5;

public class ExceptionLogger {

    public static void log(Object error) {
        ((Throwable) error).printStackTrace();
    }
}
