package app.ui23;

public class NumberParser {

    /** The text as a string. */
    public static String parse(Object text) {
        return String.valueOf(text);
    }
}
