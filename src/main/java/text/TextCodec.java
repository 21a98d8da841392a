package text;

public class TextCodec {
    /** The field's text as a String (outlined String.valueOf). */
    public static String encode(Object text) {
        return String.valueOf(text);
    }
}
