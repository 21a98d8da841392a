package dialogvalues;

public class DialogValues {

    /** Gate of Login.getSignInHelper (below zero). */
    public static int value() {
        return -1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}
