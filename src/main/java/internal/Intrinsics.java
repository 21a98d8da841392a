package internal;

/** Parameter checks, as Kotlin's Intrinsics does them. */
public final class Intrinsics {

    private Intrinsics() {}

    /** checkNotNullParameter: a null argument throws, naming the parameter. */
    public static void f(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
