/*
 * True when part occurs inside text; an empty part always matches.
 */
package matching;

public class StringMatcher {
    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
