/*
 * Gets the editable text buffer of an EditText passed as Object.
 */
package input;

import android.text.Editable;
import android.widget.EditText;

public class EditTexts {

    public static Editable getText(Object input) {
        return ((EditText) input).getText();
    }
}
