/*
 * Forwards a click to InputSubmitter.submit with the four references captured at construction:
 * dialog helper, activity, text input field and item list. Each accessor takes the listener as
 * Object, casts it and returns the field only when its own gate check holds, otherwise null, so
 * submit may receive null arguments.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.Controller.services.ViewHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.InfoArrayHiddenText;

import app.activityguard.ActivityGuard;

import java.util.ArrayList;

import app.listguard.ItemsGuard;

import app.submit.InputSubmitter;

class SubmitInputListener implements View.OnClickListener {
    final DialogHelper dialogHelper;
    final Activity activity;
    final TextInputEditText input;
    /**
     * Raw ArrayList: its element type is not checked here, so submit decides what the items must
     * be.
     */
    final ArrayList items;

    SubmitInputListener(DialogHelper b, Activity a, TextInputEditText i, ArrayList _items){
        this.dialogHelper = b;
        this.activity = a;
        this.input = i;
        this.items = _items;
    }

    @Override
    public void onClick(View v) {
        // Argument order matches submit's parameters: helper, activity, input, items.
        InputSubmitter.submit(getDialogHelper(this), getActivity(this), getInput(this), getItems(this));
    }

    public static DialogHelper getDialogHelper(Object value) {
        if (ViewHelper.check() > 0) {
            return ((SubmitInputListener)value).dialogHelper;
        }
        return null;
    }

    public static ArrayList getItems(Object value) {
        if (ItemsGuard.check() <= 0) {
            return ((SubmitInputListener)value).items;
        }
        return null;
    }

    public static TextInputEditText getInput(Object value) {
        if (InfoArrayHiddenText.minusOneGate() < 0) {
            return ((SubmitInputListener)value).input;
        }
        return null;
    }

    public static Activity getActivity(Object value) {
        if (ActivityGuard.check() > 0) {
            return ((SubmitInputListener)value).activity;
        }
        return null;
    }
}
