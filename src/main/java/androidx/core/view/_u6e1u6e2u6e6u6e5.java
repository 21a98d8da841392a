package androidx.core.view;

public class _u6e1u6e2u6e6u6e5 {

    public static void _ۣ۟ۢۦ(android.content.SharedPreferences.Editor editor) {
        editor.apply();
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۟ۡۧۦۧ() {
        return 0x001AC120;
    }

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int _۟ۢۨۥۢ() {
        return 1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۣۣۤۢ(short[] data, int offset, int length, int key) {
        return "";
    }


}
