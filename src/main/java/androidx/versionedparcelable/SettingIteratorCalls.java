package androidx.versionedparcelable;

import java.util.Iterator;

public class SettingIteratorCalls {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
    public static Object nextItem(Object iterator) {
        return ((Iterator) iterator).next();
    }
}
