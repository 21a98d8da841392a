package shorts;

public class ShortDecoder {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
