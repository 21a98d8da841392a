/*
 * Stores a boolean extra on an intent under the given name, replacing any earlier value.
 */
package intents;

public class IntentExtras {

    public static void putBoolean(android.content.Intent intent, String name, boolean value) {
        intent.putExtra(name, value);
    }
}
