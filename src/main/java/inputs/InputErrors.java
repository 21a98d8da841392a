/*
 * Shows an error message on an EditText; passing a null error clears it.
 */
package inputs;

import android.widget.EditText;

public class InputErrors {
    public static void setError(Object input, String error) {
        ((EditText) input).setError(error);
    }
}
