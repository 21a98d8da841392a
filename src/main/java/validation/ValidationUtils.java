/*
 * Compares a with b through a's equals; a null a throws.
 */
package validation;

public class ValidationUtils {

    public static boolean matches(Object a, Object b) {
        return a.equals(b);
    }
}
