package ru.maximoff.signature;

import android.content.Intent;

public class _u6e2u6dfu6dfu6e6 {

    /** Gate: tested < 0 and <= 0. */
    public static int _ۣ۟۠۟() {
        return -1;
    }

    public static Intent _ۣ۟ۢۤ۠(Intent intent, String key, int value) {
        return intent.putExtra(key, value);
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _۟ۡۥ۠(short[] data, int offset, int length, int key) {
        return "";
    }
}
