package inputs;

import android.text.Editable;
import android.widget.EditText;
import lc.t_2;

public class TextAccess {
    public static Editable getText(Object input) {
        return ((EditText) input).getText();
    }

    public static t_2 build(t_2.a_2 form) {
        return form.b();
    }
}
