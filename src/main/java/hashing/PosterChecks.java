package hashing;

public class PosterChecks {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x00000000;
    }
}
