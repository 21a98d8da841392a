package androidx.annotation;

public class ActionTextGate {
    /** Gate (callers test < 0, <= 0): -1 keeps them on their ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
