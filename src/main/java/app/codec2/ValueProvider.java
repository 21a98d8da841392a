/*
 * Supplies a value through a no-argument get, and can also serve wherever a nullary function is
 * expected.
 */
package app.codec2;

import app.functions.NullaryFunction;

public interface ValueProvider<V> extends Provider<V>, NullaryFunction<V> {
    V get();
}
