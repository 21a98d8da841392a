package com.google.android.gms.auth.api.signin.internal;

import android.widget.TextView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import android.widget.Toast;

public class ToastShowCalls {

    /** Gate: tested <= 0, and < 0 in DialogDismissListener3. */
    public static int minusOneGate() {
        return -1;
    }

    /** Toast.show. */
    public static void showToast(Object toast) {
        ((Toast) toast).show();
    }

    /** The series entry of the sidebar. */
    public static TextView seriesMenuLabel(Object activity) {
        return ((MainActivity) activity).menuLabel5;
    }
}
