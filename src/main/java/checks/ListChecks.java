package checks;

public class ListChecks {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x00000000;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }
}
