/*
 * Finds the first index of a character in text; for example "a:b" with ':' gives 1, or -1 when
 * absent.
 */
package index;

public class IndexUtils {

    public static int indexOf(String text, char c) {
        return text.indexOf(c);
    }
}
