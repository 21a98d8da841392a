package app.textgate;

public class TextGate {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String range(short[] data, int offset, int length, int key) {
        return "";
    }
}
