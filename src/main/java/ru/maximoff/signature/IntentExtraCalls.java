package ru.maximoff.signature;

import android.content.Intent;

public class IntentExtraCalls {

    /** Gate: tested < 0 and <= 0. */
    public static int minusOneGate() {
        return -1;
    }

    public static Intent putIntExtra(Intent intent, String key, int value) {
        return intent.putExtra(key, value);
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
