package androidx.activity.result;

public class OrderRadioHiddenText {
    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
