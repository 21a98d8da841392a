package toast;

import android.view.View;
import android.widget.Toast;

public class ToastHelper {

    /** Gate: tested < 0, >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }

    public static void show(Object view, String message) {
        Toast.makeText(((View) view).getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
