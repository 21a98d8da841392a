package bitmaps;

import android.widget.EditText;
import app.posters.SearchFragment2;

public class BitmapGate {

    /** The search box of the actors list. */
    public static EditText getContext() {
        return SearchFragment2.searchInput;
    }

    /** Gate: tested <= 0; -1 makes every caller take its ordinary path. */
    public static int level() {
        return -1;
    }
}
