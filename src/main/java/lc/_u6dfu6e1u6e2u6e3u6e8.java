package lc;

public class _u6dfu6e1u6e2u6e3u6e8 {
    /** Outlined a.equals(b). */
    public static boolean _۟ۡ۟ۡۤ(Object a, Object b) {
        return a.equals(b);
    }
}
