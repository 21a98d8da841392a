package app.functions;

/** A function of no arguments. */
public interface NullaryFunction<V> {
}
