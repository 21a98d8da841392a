/*
 * Casts the argument to a StringBuilder and returns its current contents as a String.
 */
package app.text;

public class BuilderHelper {
    public static String asString(Object builder) {
        return ((StringBuilder) builder).toString();
    }
}
