package values;

import app.posters.MenuFragment;
import android.widget.FrameLayout;
public class ValueHelper {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    /** The profile hub's content frame. */
    public static FrameLayout value() {
        return MenuFragment.frm1;
    }

    /** Outlined field.getText(). */
    public static android.text.Editable getText(android.widget.EditText field) {
        return field.getText();
    }

    /** Outlined builder.b() (FormBody.Builder.build()). */
    public static lc.t_2 wrap(lc.t_2.a_2 builder) {
        return builder.b();
    }
}
