/*
 * Object.equals of two values; the first must be non-null or the call throws.
 */
package compare;

public class ModelChecks {

    public static boolean matches(Object a, Object b) {
        return a.equals(b);
    }
}
