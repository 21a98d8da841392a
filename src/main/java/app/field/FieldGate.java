package app.field;

import android.text.Editable;
import android.widget.EditText;
import lc.t_2;

public class FieldGate {
    public static Editable text(Object input) {
        return ((EditText) input).getText();
    }

    public static t_2 build(t_2.a_2 form) {
        return form.b();
    }
}
