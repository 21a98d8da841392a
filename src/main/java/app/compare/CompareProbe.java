package app.compare;

public class CompareProbe {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int probeValue() {
        return 1;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
