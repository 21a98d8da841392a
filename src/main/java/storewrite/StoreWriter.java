/*
 * Writes one key-value string to the preferences; apply saves it asynchronously.
 */
package storewrite;

public class StoreWriter {

    public static void put(storage.KeyValueStore store, String key, String value) {
        store.preferences.edit().putString(key, value).apply();
    }
}
