package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.Toast;

public class ToastCalls {

    /** Toast.makeText. */
    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** Gate (callers test == 0, >= 0): 0 keeps them on their ordinary path. */
    public static int zeroGate() {
        return 0;
    }
}
