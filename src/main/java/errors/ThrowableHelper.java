/*
 * Records the second throwable as suppressed by the first one.
 */
package errors;

public class ThrowableHelper {

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
