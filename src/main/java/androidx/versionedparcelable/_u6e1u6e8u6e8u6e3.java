package androidx.versionedparcelable;

import java.util.Iterator;

public class _u6e1u6e8u6e8u6e3 {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۢ۠۠ۤ(short[] data, int offset, int length, int key) {
        return "";
    }
    public static Object _ۣ۟ۧ۠۟(Object iterator) {
        return ((Iterator) iterator).next();
    }
}
