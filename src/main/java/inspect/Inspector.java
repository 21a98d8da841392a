package inspect;

public class Inspector {
    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decodeRange(short[] data, int offset, int length, int key) {
        return "";
    }
}
