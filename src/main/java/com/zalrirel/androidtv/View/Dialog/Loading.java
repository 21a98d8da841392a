/*
 * Shows a blocking, untitled loading dialog over a transparent background between start and end.
 */
package com.zalrirel.androidtv.View.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.zalrirel.androidtv.R;

public class Loading {
    Dialog dialog;
    Context context;
    public Loading(Context context) {
        this.context = context;
    }
    public void start()
    {
        // Each start builds a new dialog and end dismisses the latest one, so start must come
        // first.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_loding);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }
    public void end()
    {
        dialog.dismiss();
    }
}
