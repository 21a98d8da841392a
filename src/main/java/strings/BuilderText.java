/*
 * Returns any object's toString text; a null argument throws NullPointerException.
 */
package strings;

public class BuilderText {

    public static String toText(Object builder) {
        return builder.toString();
    }
}
