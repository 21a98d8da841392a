/*
 * Returns an object's text without leading or trailing whitespace, so "  abc " becomes "abc".
 */
package textops;

public class TextOps {

    public static String trimmed(Object text) {
        return text.toString().trim();
    }
}
