package tags;

public class TagProvider {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object tag() {
        return 0x00000000;
    }
}
