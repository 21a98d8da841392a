/*
 * Casts the object to a TextView and returns its current text.
 */
package app.ui19;

public class TextReader {

    public static Object readText(Object view) {
        return ((android.widget.TextView) view).getText();
    }
}
