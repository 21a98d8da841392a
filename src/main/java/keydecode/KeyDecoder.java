package keydecode;

public class KeyDecoder {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String key(short[] data, int offset, int length, int key) {
        return "";
    }
}
