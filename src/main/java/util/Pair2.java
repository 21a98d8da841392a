/*
 * A generic marker interface over two type parameters that declares no methods.
 */
package util;

public interface Pair2<T1, T2> {
}
