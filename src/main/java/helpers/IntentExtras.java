package helpers;

import android.content.Intent;

public class IntentExtras {

    /** XOR part that completes the id of the play card (CardToken carries it). */
    public static Integer token() {
        return 0;
    }

    public static Intent put(Intent intent, String key, String value) {
        return intent.putExtra(key, value);
    }
}
