package app.decoders.second;

import android.widget.TextView;

public class InputStrings {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x00000000;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static void setListener(Object view, Object listener) {
        ((TextView) view).setOnEditorActionListener((TextView.OnEditorActionListener) listener);
    }
}
