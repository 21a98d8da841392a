package androidx.vectordrawable.graphics.drawable;

import androidx.cardview.widget.CardView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class _u6dfu6e5u6e8u6e0u6e8 {

    /** MainActivity's downloads sidebar card. */
    public static CardView _ۣۣ۟ۤ(Object activity) {
        return ((MainActivity) activity).menuCard10;
    }

    /** Adds one field to a form. */
    public static lc.t_2.a_2 ۥۣۨ۟(lc.t_2.a_2 form, String name, String value) {
        return form.a(name, value);
    }
}
