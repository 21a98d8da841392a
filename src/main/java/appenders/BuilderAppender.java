/*
 * Appends the decimal text of an int to a StringBuilder.
 */
package appenders;

public class BuilderAppender {

    public static void appendValue(StringBuilder builder, int value) {
        builder.append(value);
    }
}
