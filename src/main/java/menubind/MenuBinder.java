package menubind;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class MenuBinder {
    /** Marks a sidebar entry as the selected one. */
    public static void bind(Object activity, CardView card, TextView label, ImageView icon) {
        ((MainActivity) activity).d0(card, label, icon);
    }
}
