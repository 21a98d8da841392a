/*
 * Supplies one shared Closeable whose close does nothing; of ignores both arguments and returns
 * that same instance on every call.
 */
package app.nav;

import java.io.Closeable;

public final class EmptyCloseable implements Closeable {
    private static final EmptyCloseable INSTANCE = new EmptyCloseable(false, null);

    private EmptyCloseable(boolean flag, CloseAction action) {
    }

    public static EmptyCloseable of(boolean flag, CloseCallback callback) {
        return INSTANCE;
    }

    @Override
    public final void close() {
    }
}
