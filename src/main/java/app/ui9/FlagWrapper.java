package app.ui9;

import android.widget.TextView;

import com.zalrirel.androidtv.View.Activity.MainActivity;

public class FlagWrapper {
    /** The sidebar's subscription-days text while the flag is negative (dvb.ConfigFlags.value() is -1), else null. */
    public static TextView wrap(int flag) {
        return flag < 0 ? MainActivity.V().titleText3 : null;
    }
}
