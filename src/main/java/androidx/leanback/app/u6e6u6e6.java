package androidx.leanback.app;

import android.widget.ImageView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

public class u6e6u6e6 {

    /** MainActivity's downloads sidebar icon. */
    public static ImageView ۦۨۧ۠(Object activity) {
        return ((MainActivity) activity).menuIcon5;
    }
}
