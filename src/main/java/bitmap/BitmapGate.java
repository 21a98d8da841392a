package bitmap;

import android.widget.EditText;
import app.posters.SearchFragment2;

public class BitmapGate {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** The search box of the actors list. */
    public static EditText currentContext() {
        return SearchFragment2.searchInput;
    }
}
