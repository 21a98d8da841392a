package androidx.core.graphics;

public class BrowseCardIdParts {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x0000EDAD;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart2() {
        return 0x00000000;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }
}
