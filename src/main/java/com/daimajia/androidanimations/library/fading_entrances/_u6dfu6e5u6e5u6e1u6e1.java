package com.daimajia.androidanimations.library.fading_entrances;

import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public class _u6dfu6e5u6e5u6e1u6e1 {

    /** Gate: tested < 0 and <= 0. */
    public static int _ۤۦۡۢ() {
        return -1;
    }

    /** Hides the keyboard. The service name is a hidden string (not decoded), so the manager may be missing: then nothing happens. */
    public static void _ۨ۠ۡۨ(Object manager, Object token, int flags) {
        if (manager != null) ((InputMethodManager) manager).hideSoftInputFromWindow((IBinder) token, flags);
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String _۟ۦۦۤۥ(short[] data, int offset, int length, int key) {
        return "";
    }
}
