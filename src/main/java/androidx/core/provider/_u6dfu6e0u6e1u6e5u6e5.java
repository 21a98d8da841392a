package androidx.core.provider;

public class _u6dfu6e0u6e1u6e5u6e5 {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۡۨ۟ۨ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int _ۣ۟ۡۦۣ() {
        return 1;
    }
}
