package strings;

public class StringResolver {
    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String resolve(short[] data, int offset, int length, int key) {
        return "";
    }
}
