package pages;

public class PageCounters {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate (callers test <= 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }
}
