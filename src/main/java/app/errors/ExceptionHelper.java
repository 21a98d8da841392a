/*
 * Prints the stack trace of a Throwable that is passed in as an Object.
 */
package app.errors;

public class ExceptionHelper {
    public static void logException(Object e) {
        ((Throwable) e).printStackTrace();
    }
}
