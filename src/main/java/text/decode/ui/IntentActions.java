package text.decode.ui;

public class IntentActions {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String action(short[] data, int offset, int length, int key) {
        return "";
    }
}
