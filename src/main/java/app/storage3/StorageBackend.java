/*
 * Contract for the key-value backend that Storage forwards each get and put to.
 * UninitializedBackend is the backend Storage holds from class load, and it throws on every call.
 */
package app.storage3;

public interface StorageBackend {

    <T> T get(String key);

    <T> boolean put(String key, T value);

    /**
     * Default backend used before the store is built; every call throws an IllegalStateException.
     */
    class UninitializedBackend implements StorageBackend {
        private void throwNotBuilt() {
            throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
        }

        @Override public <T> T get(String key) {
            // throwNotBuilt always throws; the returns after it exist only because the compiler
            // cannot tell that the call never returns.
            throwNotBuilt();
            return null;
        }

        @Override public <T> boolean put(String key, T value) {
            throwNotBuilt();
            return false;
        }
    }
}
