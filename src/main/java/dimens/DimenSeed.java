package dimens;

public class DimenSeed {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x00001281;
    }
}
