package ids;

public class IdSource {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getId() {
        return 0x001ADF2E;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object slot() {
        return 0;
    }
}
