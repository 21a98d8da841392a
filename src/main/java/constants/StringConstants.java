package constants;

public class StringConstants {

    /** A hidden constant: not decoded; its one caller ignores it. */
    public static String get() {
        return "";
    }
}
