/*
 * Appends a string to a StringBuilder and returns the same builder.
 */
package builders;

public class BuilderAppender {

    public static StringBuilder append(Object builder, Object text) {
        return ((StringBuilder) builder).append((String) text);
    }
}
