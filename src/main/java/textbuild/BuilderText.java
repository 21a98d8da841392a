/*
 * Returns an object's toString text, such as a builder's accumulated contents.
 */
package textbuild;

public class BuilderText {

    public static String build(Object builder) {
        return builder.toString();
    }
}
