package secret;

public class SecretDecoder {
    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return "";
    }
}
