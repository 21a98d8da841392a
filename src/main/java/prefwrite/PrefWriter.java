package prefwrite;

public class PrefWriter {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static void putBoolean(android.content.SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value);
    }
}
