package decode;

public class DecodeHelper {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return "";
    }
}
