package substrings;

public class SubstringHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x001A2C78;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String sub(short[] data, int offset, int length, int key) {
        return "";
    }
}
