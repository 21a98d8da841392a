package messages;

public class CodeRange {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String slice(short[] data, int offset, int length, int key) {
        return "";
    }
}
