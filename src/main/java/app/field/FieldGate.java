/*
 * Reads the current text of an EditText and builds an OkHttp form body from a builder; the two
 * helpers are separate.
 */
package app.field;

import android.text.Editable;
import android.widget.EditText;
import okhttp3.FormBody;

public class FieldGate {
    public static Editable text(Object input) {
        return ((EditText) input).getText();
    }

    public static FormBody build(FormBody.Builder form) {
        return form.build();
    }
}
