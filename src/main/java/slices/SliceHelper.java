package slices;

public class SliceHelper {
    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decodeSlice(short[] data, int offset, int length, int key) {
        return "";
    }
}
