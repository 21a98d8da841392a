package app.posters;

public class TopCardIdPart {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00008659;
    }
}
