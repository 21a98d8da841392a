package dvb;

public class ShortTextDecoder {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int level() {
        return 1;
    }
}
