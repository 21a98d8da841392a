/*
 * Casts the arguments and sets the listener that receives the text view's editor actions, such as
 * its IME action key.
 */
package search;

import android.widget.TextView;

public class SearchBinder {

    public static void bind(Object view, Object listener) {
        ((TextView) view).setOnEditorActionListener((TextView.OnEditorActionListener) listener);
    }
}
