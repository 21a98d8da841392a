package randomtext;

public class RandomText {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    /** A random token of the given length (letters and digits). */
    public static String random(int length) {
        StringBuilder token = new StringBuilder();
        while (token.length() < length) {
            token.append(java.util.UUID.randomUUID().toString().replace("-", ""));
        }
        return token.substring(0, length);
    }
}
