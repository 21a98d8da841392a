package androidtv.util;

public class AndroidViewHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x001A2D8B;
    }

    /** Gate: tested < 0; 0 makes every caller take its ordinary path. */
    public static int getFlag() {
        return 0;
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }
}
