package layout;

public class LayoutHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001A395A;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getFlags() {
        return 0x000077D9;
    }
}
