package okhttp3.internal.publicsuffix;

public class TextReplaceCalls {

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }

    public static String replace(Object text, String target, String replacement) {
        return text.toString().replace(target, replacement);
    }
}
