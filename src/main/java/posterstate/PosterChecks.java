package posterstate;

public class PosterChecks {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x00008196;
    }
}
