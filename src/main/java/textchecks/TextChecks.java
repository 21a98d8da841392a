/*
 * Reports whether a string has zero length; whitespace counts as content, and null throws.
 */
package textchecks;

public class TextChecks {

    public static boolean isEmpty(String text) {
        return text.isEmpty();
    }
}
