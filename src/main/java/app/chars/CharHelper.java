package app.chars;

public class CharHelper {
    /**
     * The character at index; past the end of the text (the alphabet Setting.getRandomString reads
     * is hidden text and so comes empty) it gives '0', so the caller still builds its string.
     */
    public static char charAt(Object text, int index) {
        String s = (String) text;
        return index < s.length() ? s.charAt(index) : '0';
    }
}
