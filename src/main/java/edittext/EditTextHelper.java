/*
 * Casts an untyped object to EditText and returns its editable text.
 */
package edittext;

import android.text.Editable;
import android.widget.EditText;

public class EditTextHelper {

    public static Editable getText(Object input) {
        return ((EditText) input).getText();
    }
}
