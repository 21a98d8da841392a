package androidx.media;

public class SharedIdParts {

    /** Part of ids built by XOR (Login, BrowseFragment), shared: the part unique to each expression carries the rest. */
    public static int sharedIdXorPart() {
        return 0;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00000000;
    }

    /** Gate: tested < 0, <= 0, >= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }


}
