package icons;

public class IconResolver {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x00008F31;
    }
}
