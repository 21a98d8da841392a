package app.codec2;

/** Supplies values. */
public interface Provider<V> {
}
