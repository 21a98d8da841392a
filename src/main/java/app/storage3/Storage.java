package app.storage3;

/**
 * Static entry point of the key-value store; every call is handed to the current backend.
 */
public final class Storage {

    /**
     * Package-private, so only classes in app.storage3 can swap in another backend.
     */
    static StorageBackend backend;

    static {
        // Until replaced, get and put throw IllegalStateException.
        backend = new StorageBackend.UninitializedBackend();
    }

    public static <T> T get(final String key) {
        return backend.get(key);
    }

    public static <T> boolean put(final String key, final T value) {
        return backend.put(key, value);
    }
}
