package state;

public class StateGate {

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object slot() {
        return 0x00000AD8;
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int state() {
        return 1;
    }
}
