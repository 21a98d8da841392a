/*
 * Null-tolerant equality and array hashing: equal(null, null) is true, and hash(null) returns 0.
 */
package parcel;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectUtils {

    private ObjectUtils() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object[] values) {
        return Arrays.hashCode(values);
    }
}
