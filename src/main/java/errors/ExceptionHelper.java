/*
 * Casts an untyped object to TextView and returns the colour list of its text.
 */
package errors;

import android.content.res.ColorStateList;
import android.widget.TextView;

public class ExceptionHelper {

    public static ColorStateList getTint(Object view) {
        return ((TextView) view).getTextColors();
    }
}
