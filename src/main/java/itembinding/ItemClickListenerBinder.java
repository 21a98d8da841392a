package itembinding;

import android.widget.ImageView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class ItemClickListenerBinder {

    /** The series entry of the sidebar. */
    public static ImageView value(Object activity) {
        return ((MainActivity) activity).menuIcon12;
    }
}
