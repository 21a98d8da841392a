package com.google.android.gms.auth.api.signin.internal;

import android.widget.TextView;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import android.widget.Toast;

public class _u6dfu6e6u6e2u6e3u6e7 {

    /** Gate: tested <= 0, and < 0 in DialogDismissListener3. */
    public static int _۟ۧ۠۠۠() {
        return -1;
    }

    /** Toast.show. */
    public static void _۠ۧۥۤ(Object toast) {
        ((Toast) toast).show();
    }

    /** The series entry of the sidebar. */
    public static TextView _ۤ۠ۤۨ(Object activity) {
        return ((MainActivity) activity).menuLabel5;
    }
}
