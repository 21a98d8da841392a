package androidx.vectordrawable.graphics.drawable;

import com.zalrirel.androidtv.Model.FilterModel;
public class _u6dfu6dfu6e6u6e0u6e8 {

    public static String _ۣۣۤ۠(android.content.pm.PackageInfo info) {
        return info.versionName;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۣۦۢۡ() {
        return 0x00000000;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int _ۣ۟ۦ۠ۨ() {
        return -1;
    }

    public static void _۟۟ۢۤۧ(Object filter, String value) {
        ((FilterModel) filter).setCountry(value);
    }
}
