package slicer;

public class StringSlicer {
    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decodeRange(short[] data, int offset, int length, int key) {
        return "";
    }
}
