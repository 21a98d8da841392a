package texthelp;

public class TextHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object mask() {
        return 0x00000000;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }
}
