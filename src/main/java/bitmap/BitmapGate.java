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

    /** The sidebar's subscription-days text. */
    public static android.widget.TextView get(com.zalrirel.androidtv.View.Activity.MainActivity activity) {
        return activity.titleText3;
    }
}
