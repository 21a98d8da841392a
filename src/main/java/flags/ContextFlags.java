package flags;

public class ContextFlags {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object check() {
        return 0x0000E08F;
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int state() {
        return -1;
    }
}
