package ids;

import com.zalrirel.androidtv.View.Activity.MainActivity;

import android.widget.TextView;

public class IdHelper {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x0000F476;
    }

    /** The series entry of the sidebar. */
    public static TextView value(Object activity) {
        return ((MainActivity) activity).menuLabel5;
    }
}
