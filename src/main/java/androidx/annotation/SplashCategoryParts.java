package androidx.annotation;

public class SplashCategoryParts {

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00008F1B;
    }

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }
}
