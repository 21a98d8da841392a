package level;

public class LevelCheck {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object check() {
        return 0x001A97D5;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int checkLevel() {
        return -1;
    }
}
