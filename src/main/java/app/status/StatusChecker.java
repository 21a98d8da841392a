package app.status;

public class StatusChecker {
    /** Id part of the invite container: with the literals it makes the pinned id. */
    public static Integer seed() {
        return 0xab36;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
