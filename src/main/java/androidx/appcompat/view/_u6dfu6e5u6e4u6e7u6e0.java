package androidx.appcompat.view;

import androidx.core.app.ActivityCompat;
import android.app.Activity;
public class _u6dfu6e5u6e4u6e7u6e0 {
    public static int _۠ۡۨۧ() {
        return 1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String _ۢۧۧۨ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۟۠۠۟ۢ() {
        return 0x001ACA94;
    }

    public static void ۥۡ۟ۢ(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
