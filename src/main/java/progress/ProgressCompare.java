package progress;

public class ProgressCompare {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return "";
    }
}
