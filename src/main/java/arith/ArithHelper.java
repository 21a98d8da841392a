/*
 * Returns the editable text of an object that must be an EditText.
 */
package arith;

import android.text.Editable;
import android.widget.EditText;

public class ArithHelper {

    public static Editable value(Object input) {
        return ((EditText) input).getText();
    }
}
