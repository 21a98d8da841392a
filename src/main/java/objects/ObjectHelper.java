package objects;

/** Null checks, as RxJava's ObjectHelper does them. */
public final class ObjectHelper {

    private ObjectHelper() {}

    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
