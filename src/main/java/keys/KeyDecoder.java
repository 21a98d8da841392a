package keys;

public class KeyDecoder {
    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
