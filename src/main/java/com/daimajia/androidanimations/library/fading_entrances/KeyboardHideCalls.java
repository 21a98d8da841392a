package com.daimajia.androidanimations.library.fading_entrances;

import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHideCalls {

    /** Gate: tested < 0 and <= 0. */
    public static int minusOneGate() {
        return -1;
    }

    /** Hides the keyboard. The service name is a hidden string (not decoded), so the manager may be missing: then nothing happens. */
    public static void hideKeyboard(Object manager, Object token, int flags) {
        if (manager != null) ((InputMethodManager) manager).hideSoftInputFromWindow((IBinder) token, flags);
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
