package inputs;

import android.widget.EditText;
import android.text.Editable;
public class InputText {
    /** Gate (callers test < 0): 0 keeps them on their ordinary path. */
    public static int state() {
        return 0;
    }

    public static Editable textOf(Object input) {
        return ((EditText) input).getText();
    }
}
