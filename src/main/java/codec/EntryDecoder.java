package codec;

public class EntryDecoder {

    /** Hidden-string slice: not decoded, gives an empty string. */
    public static String decode(short[] data, int start, int length, int key) {
        return "";
    }
}
