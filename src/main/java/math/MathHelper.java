package math;

public class MathHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getOffset() {
        return 0x00000000;
    }
}
