/*
 * Forwards argument, index and null checks to Guava's Preconditions; a failing check throws, a
 * passing one returns or hands back its value.
 */
package checks;

/** Argument and index checks, as Guava's Preconditions does them. */
public final class Preconditions {

    /**
     * Private constructor: the class holds only static methods.
     */
    private Preconditions() {}

    /** checkArgument with a message pattern. */
    public static void f(boolean ok, String pattern, Object arg) {
        com.google.common.base.Preconditions.checkArgument(ok, pattern, arg);
    }

    /** checkArgument. */
    public static void d(boolean ok) {
        com.google.common.base.Preconditions.checkArgument(ok);
    }

    /** checkElementIndex. */
    public static int g(int index, int size) {
        // Passes only when 0 <= index < size, and returns index unchanged.
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    public static <T> T checkNotNull(T ref) {
        return com.google.common.base.Preconditions.checkNotNull(ref);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Requires 0 <= start <= end <= size, else IndexOutOfBoundsException.
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }
}
