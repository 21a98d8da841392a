package app.text;

public class BuilderText {
    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }

    public static String toText(StringBuilder builder) {
        return builder.toString();
    }
}
