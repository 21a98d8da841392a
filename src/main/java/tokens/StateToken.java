package tokens;

public class StateToken {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object key() {
        return 0x001A2AE1;
    }
}
