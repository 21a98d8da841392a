/*
 * All three methods return the object's toString text, which for a StringBuilder is its current
 * contents; a null argument throws NullPointerException.
 */
package text;

public class BuilderText {

    public static String asString(StringBuilder builder) {
        return builder.toString();
    }

    public static String text(Object builder) {
        return builder.toString();
    }

    public static String toText(Object builder) {
        return builder.toString();
    }
}
