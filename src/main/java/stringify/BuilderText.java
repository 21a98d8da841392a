/*
 * Returns the builder's current contents as a new String.
 */
package stringify;

public class BuilderText {
    public static String toText(StringBuilder builder) {
        return builder.toString();
    }
}
