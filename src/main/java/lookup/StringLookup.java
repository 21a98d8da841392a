package lookup;

public class StringLookup {
    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String lookup(short[] data, int offset, int length, int key) {
        return "";
    }
}
