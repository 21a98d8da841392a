package lengths;

public class CodeLengths {
    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
