/*
 * Declares turning a deferred Source into the value it loads.
 */
package app.decode;

public interface ValueResolver {
    interface Source<T> { T load(); }
    <T> T resolve(Source<T> source);
}
