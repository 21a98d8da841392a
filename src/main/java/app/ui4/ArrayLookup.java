package app.ui4;

public class ArrayLookup {
    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String find(short[] data, int offset, int length, int key) {
        return "";
    }
}
