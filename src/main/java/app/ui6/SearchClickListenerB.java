/*
 * On click, hands the stored DialogHelper, Activity, TextInputEditText and ArrayList to
 * StringUtils.apply. The four values are read through static getters, each gated by a different
 * external check and returning null when it fails, so apply may receive any mix of real values and
 * nulls.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.FormFieldCalls;

import app.checks.CheckB;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import rx.disposables.CardUtils;

import app.manifest.StringUtils;

import app.objects.ObjectCheck;

class SearchClickListenerB implements View.OnClickListener {

      final DialogHelper owner;
      final Activity activity;
      final TextInputEditText input;
      final ArrayList list;

      SearchClickListenerB(DialogHelper owner, Activity activity, TextInputEditText input, ArrayList list) {
        this.owner = owner;
        this.activity = activity;
        this.input = input;
        this.list = list;
    }

      public static ArrayList getList(Object owner) {
        return FormFieldCalls.minusOneGate() <= 0 ? ((SearchClickListenerB) owner).list : null;
    }

      public static Activity getActivity(Object owner) {
        // Unlike the other getters here, this one needs a strictly positive CheckB.state().
        return CheckB.state() > 0 ? ((SearchClickListenerB) owner).activity : null;
    }

      public static TextInputEditText getInput(Object owner) {
        return CardUtils.state() < 0 ? ((SearchClickListenerB) owner).input : null;
    }

      public static DialogHelper getOwner(Object owner) {
        return ObjectCheck.state() < 0 ? ((SearchClickListenerB) owner).owner : null;
    }

    @Override
    public void onClick(View v) {
        // The argument order follows the constructor's owner, activity, input, list order, not the
        // order in which the getters are declared above.
        StringUtils.apply(getOwner(this), getActivity(this), getInput(this), getList(this));
    }
}
