/*
 * Appends text to a StringBuffer and returns that same buffer for chaining.
 */
package buffer;

public class BufferUtil {
    public static StringBuffer append(StringBuffer buffer, String text) {
        return buffer.append(text);
    }
}
