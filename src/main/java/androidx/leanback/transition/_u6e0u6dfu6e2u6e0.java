package androidx.leanback.transition;

import android.content.SharedPreferences;

public class _u6e0u6dfu6e2u6e0 {
    public static SharedPreferences.Editor _ۣ۟۟ۡۧ(Object preferences) {
        return ((SharedPreferences) preferences).edit();
    }
}
