package ia;

public class FlagSource {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getFlags() {
        return 0x00000000;
    }
}
