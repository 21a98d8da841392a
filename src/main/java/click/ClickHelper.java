/*
 * Attaches an editor-action listener to a TextView, casting both untyped arguments; wrong types
 * throw ClassCastException.
 */
package click;

import android.widget.TextView;

public class ClickHelper {

    public static void setSearchListener(Object view, Object listener) {
        ((TextView) view).setOnEditorActionListener((TextView.OnEditorActionListener) listener);
    }
}
