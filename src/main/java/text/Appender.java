/*
 * Appends an object's text to a StringBuffer and returns that same buffer for chaining.
 */
package text;

public class Appender {

    public static StringBuffer append(Object buffer, Object text) {
        return ((StringBuffer) buffer).append(text);
    }
}
