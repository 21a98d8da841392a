package androidx.media;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class _u6e8u6e8u6e8u6e4 {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۣ۟ۧۡۦ() {
        return 0x001A374F;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۧۨۦ() {
        return 0x001AF011;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int _ۣۤ۟ۡ() {
        return -1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String ۥۥۥ۠(short[] data, int offset, int length, int key) {
        return "";
    }

    /** fragment.setArguments(args). */
    public static void _ۣ۟ۤۥۡ(Object fragment, Object args) {
        ((Fragment) fragment).setArguments((Bundle) args);
    }
}
