package themeutil;

public class ThemeHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001A344F;
    }

    /** Gate: tested < 0; 0 makes every caller take its ordinary path. */
    public static int getState() {
        return 0;
    }
}
