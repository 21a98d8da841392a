package okhttp3.internal.publicsuffix;

public class _u6dfu6e3u6e7u6e5 {

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String _ۡ۠ۦ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int _ۡ۠ۨۧ() {
        return 1;
    }

    public static String _ۣۧۡۦ(Object text, String target, String replacement) {
        return text.toString().replace(target, replacement);
    }
}
