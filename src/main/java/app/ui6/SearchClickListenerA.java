/*
 * Handles a search click by forwarding four stored values to StringUtils.apply in this order: the
 * owning DialogHelper, the Activity, the text input and a list. Each value passes through a static
 * getter that returns it only when its own external state check holds, so any argument may arrive
 * as null.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.github.ybq.android.spinkit.EmptyStringCalls;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.args.ArgCheck;

import app.storage2.ConfigHelper;

import app.counter.CounterCheck;

import app.manifest.StringUtils;

class SearchClickListenerA implements View.OnClickListener {

      final DialogHelper owner;
      final Activity activity;
      final TextInputEditText input;
      final ArrayList list;

      SearchClickListenerA(DialogHelper owner, Activity activity, TextInputEditText input, ArrayList list) {
        this.owner = owner;
        this.activity = activity;
        this.input = input;
        this.list = list;
    }

      public static DialogHelper getOwner(Object owner) {
        return ConfigHelper.state() < 0 ? ((SearchClickListenerA) owner).owner : null;
    }

      public static Activity getActivity(Object owner) {
        return EmptyStringCalls.minusOneGate() < 0 ? ((SearchClickListenerA) owner).activity : null;
    }

      public static ArrayList getList(Object owner) {
        return ArgCheck.state() >= 0 ? ((SearchClickListenerA) owner).list : null;
    }

      public static TextInputEditText getInput(Object owner) {
        return CounterCheck.state() <= 0 ? ((SearchClickListenerA) owner).input : null;
    }

    @Override
    public void onClick(View v) {
        // Java evaluates arguments left to right, so the getters and their checks run in owner,
        // activity, input, list order.
        StringUtils.apply(getOwner(this), getActivity(this), getInput(this), getList(this));
    }
}
