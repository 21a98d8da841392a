package placeholders;

public class EmptyHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x001A280F;
    }
}
