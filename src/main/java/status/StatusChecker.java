package status;

public class StatusChecker {
    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int getCheckStatus() {
        return -1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }

    public static double nextRandom() {
        return Math.random();
    }

    /** Gate (callers test >= 0): 0 keeps them on their ordinary path. */
    public static int getStatus() {
        return 0;
    }
}
