package androidx.viewpager2.adapter;

public class _u6dfu6e5u6e7u6e5 {

    /** Gate tested below zero and at most zero. */
    public static int _۟ۡ۟ۢ() {
        return -1;
    }

    /** Id part of the buy loading container: with the literals it makes the pinned id. */
    public static Integer _۟ۦۨۡۡ() {
        return 0x1ad083;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String _ۣ۟ۦۨۤ(short[] data, int offset, int length, int key) {
        return "";
    }
}
