/*
 * Casts untyped arguments: contextOf returns a Fragment's context, and childCount returns a
 * TextView's number of laid-out lines.
 */
package app.sign;

import android.widget.TextView;

import android.content.Context;
import androidx.fragment.app.Fragment;

public class SignProbe {
    /** The fragment's context. */
    public static Context contextOf(Object fragment) {
        return ((Fragment) fragment).getContext();
    }

    /** textView.getLineCount(). */
    public static int childCount(Object textView) {
        // The count is 0 until the TextView has a layout.
        return ((TextView) textView).getLineCount();
    }
}
