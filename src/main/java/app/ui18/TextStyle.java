/*
 * Casts the object to a TextView and sets where its overflowing text is ellipsized.
 */
package app.ui18;

import android.text.TextUtils;
import android.widget.TextView;

public class TextStyle {
    /** textView.setEllipsize(where). */
    public static void applyStyle(Object textView, TextUtils.TruncateAt where) {
        ((TextView) textView).setEllipsize(where);
    }
}
