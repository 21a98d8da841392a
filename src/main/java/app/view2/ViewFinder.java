/*
 * Casting helpers: finds a view by id in a dialog, reads a poster model's title, and caps a text
 * view's line count.
 */
package app.view2;

import android.widget.TextView;

import com.zalrirel.androidtv.Model.PostersModel;

import android.app.Dialog;
import android.view.View;

public class ViewFinder {
    /** dialog.findViewById(id). */
    public static View findView(Object dialog, int id) {
        return ((Dialog) dialog).findViewById(id);
    }

    /** model.getTitle(). */
    public static String resolveId(Object model) {
        // The value returned is the poster's title, read through getTitle.
        return ((PostersModel) model).getTitle();
    }

    /** textView.setMaxLines(lines). */
    public static void setMaxLines(Object textView, int lines) {
        ((TextView) textView).setMaxLines(lines);
    }
}
