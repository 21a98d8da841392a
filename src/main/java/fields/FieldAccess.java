/*
 * Two cast-and-call wrappers: one reads an EditText's editable text, the other builds an OkHttp
 * form body.
 */
package fields;

import android.text.Editable;
import android.widget.EditText;
import okhttp3.FormBody;

public class FieldAccess {
    public static Editable getText(Object input) {
        return ((EditText) input).getText();
    }

    /**
     * The built body holds the fields added to the builder before this call.
     */
    public static FormBody build(FormBody.Builder form) {
        return form.build();
    }
}
