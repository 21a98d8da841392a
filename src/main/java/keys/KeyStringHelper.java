package keys;

public class KeyStringHelper {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String slice(short[] data, int offset, int length, int key) {
        return "";
    }
}
