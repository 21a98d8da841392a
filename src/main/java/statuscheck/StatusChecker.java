package statuscheck;

public class StatusChecker {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int checkId() {
        return -1;
    }
}
