/*
 * Appends text to a StringBuilder in place; null text adds the word "null".
 */
package textappend;

public class TextAppender {

    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }
}
