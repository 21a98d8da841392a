package app.attach;

import android.app.Activity;
import android.content.Context;

import app.ui6.DialogHelper;

public class FlagCheck {

    /** Opens the series grid's filter dialog. */
    public static void attach(DialogHelper dialog, Context context) {
        dialog.showFilterDialog((Activity) context);
    }
}
