package history;

public class HistoryHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x001A2C6E;
    }
}
