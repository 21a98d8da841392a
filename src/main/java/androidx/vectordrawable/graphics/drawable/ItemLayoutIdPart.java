package androidx.vectordrawable.graphics.drawable;

public class ItemLayoutIdPart {
    /** Gate (callers test < 0, <= 0): -1 keeps them on their ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x001A34D5;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
