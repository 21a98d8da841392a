package app.functions;

/** A function of one argument. */
public interface UnaryFunction<T, V> {
}
