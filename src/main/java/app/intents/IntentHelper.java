package app.intents;

public class IntentHelper {

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int getValue() {
        return -1;
    }

    /** Outlined intent.putExtra(name, value). */
    public static android.content.Intent putExtra(android.content.Intent intent, String name, boolean value) {
        return intent.putExtra(name, value);
    }
}
