/*
 * Consumes one value and may fail with an IOException while doing so.
 */
package util;

import java.io.IOException;

public interface ThrowingConsumer<T> {
    void accept(T t) throws IOException;
}
