package app.ids;

public class IdPart {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object get() {
        return 0x00006166;
    }
}
