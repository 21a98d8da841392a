package cipher;

public class ShortCipher {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return "";
    }
}
