package progress;

public class ProgressCompare {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int compare() {
        return -1;
    }
}
