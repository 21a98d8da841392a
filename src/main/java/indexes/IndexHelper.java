/*
 * Gives -1 when separator is absent; for example "a/b/c" with "/" gives 3.
 */
package indexes;

public class IndexHelper {
    /** Outlined text.lastIndexOf(separator). */
    public static int count(String text, String separator) {
        return text.lastIndexOf(separator);
    }
}
