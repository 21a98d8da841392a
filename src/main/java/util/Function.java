/*
 * Maps one value of type T to a result of type R.
 */
package util;

public interface Function<T, R> {
    R apply(T t);
}
