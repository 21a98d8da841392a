/*
 * Appends a String to a StringBuilder, both cast from Object, and returns the builder.
 */
package text;

public class TextAppender {

    public static StringBuilder append(Object builder, Object text) {
        return ((StringBuilder) builder).append((String) text);
    }
}
