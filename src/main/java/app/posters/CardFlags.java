package app.posters;

public class CardFlags {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object check() {
        return 0x00000000;
    }
}
