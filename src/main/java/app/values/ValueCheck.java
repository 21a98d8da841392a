package app.values;

public class ValueCheck {
    /** Null check of a value read from a model: nothing to do. */
    public static void check(Object value) {
    }
}
