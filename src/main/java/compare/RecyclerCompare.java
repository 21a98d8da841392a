/*
 * Turns any object into text with its own toString; a null argument throws NullPointerException.
 */
package compare;

public class RecyclerCompare {

    public static String toText(Object buffer) {
        return buffer.toString();
    }
}
