/*
 * Forwards a search click to StringUtils.apply with the stored owner, Activity, input field and
 * list. Each value comes from a static getter that tests an external state first and returns null
 * when the test fails. The cast to SearchClickListenerC happens only on success.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.load.ResponseBodyCalls;
import com.google.android.material.textfield.TextInputEditText;

import app.text.primary.ModelValueDecoder;

import java.util.ArrayList;

import strdecode.second.StringDecoderD;

import app.manifest.StringUtils;

class SearchClickListenerC implements View.OnClickListener {

      final DialogHelper owner;
      final Activity activity;
      final TextInputEditText input;
      final ArrayList list;

      SearchClickListenerC(DialogHelper owner, Activity activity, TextInputEditText input, ArrayList list) {
        this.owner = owner;
        this.activity = activity;
        this.input = input;
        this.list = list;
    }

      public static Activity getActivity(Object owner) {
        return ModelValueDecoder.state() <= 0 ? ((SearchClickListenerC) owner).activity : null;
    }

      public static TextInputEditText getInput(Object owner) {
        return ResponseBodyCalls.oneGate() >= 0 ? ((SearchClickListenerC) owner).input : null;
    }

      public static DialogHelper getOwner(Object owner) {
        // The owner needs StringDecoderD.state() above zero, while the activity and list getters
        // accept zero or below.
        return StringDecoderD.state() > 0 ? ((SearchClickListenerC) owner).owner : null;
    }

      public static ArrayList getList(Object owner) {
        return StateCheck.state() <= 0 ? ((SearchClickListenerC) owner).list : null;
    }

    @Override
    public void onClick(View v) {
        // The getters are called left to right as owner, activity, input, list.
        StringUtils.apply(getOwner(this), getActivity(this), getInput(this), getList(this));
    }
}
