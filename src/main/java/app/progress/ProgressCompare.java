package app.progress;

public class ProgressCompare {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object get() {
        return 0x00000000;
    }
}
