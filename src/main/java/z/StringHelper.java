package z;

public class StringHelper {

    /** The text as a string. */
    public static String normalize(Object text) {
        return String.valueOf(text);
    }
}
