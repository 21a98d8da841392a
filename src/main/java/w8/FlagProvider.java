package w8;

public class FlagProvider {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getFlags() {
        return 0x00006CD7;
    }
}
