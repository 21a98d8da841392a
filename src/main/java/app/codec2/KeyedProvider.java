/*
 * Combines a keyed lookup, get(key), with a one-argument function view and an accessor that is
 * itself such a function.
 */
package app.codec2;

import app.functions.UnaryFunction;

public interface KeyedProvider<T, V>  extends Provider<V>, UnaryFunction<T, V> {
    V get(T key);
    interface Accessor<T, V> extends BaseAccessor, UnaryFunction<T, V> {}

    Accessor<T, V> accessor();
}
