package com.google.firebase.messaging;

import android.content.SharedPreferences;

public class _u6dfu6e1u6e0u6e8u6e7 {
    public static boolean _ۣ۟۠ۧۨ(Object preferences, Object key, boolean defValue) {
        return ((SharedPreferences) preferences).getBoolean((String) key, defValue);
    }
}
