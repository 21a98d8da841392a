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

    /** Outlined builder.build() (FormBody.Builder.build()). */
    public static okhttp3.FormBody wrap(okhttp3.FormBody.Builder builder) {
        return builder.build();
    }
}
