package androidx.appcompat.view;

import androidx.core.app.ActivityCompat;
import android.app.Activity;
public class PermissionRequestCalls {
    public static int oneGate() {
        return 1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001ACA94;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
