/*
 * Handles a click by passing the owning DialogHelper, the captured Activity, the text field and
 * the list to StringUtils.launch. Each captured value is read back through a static accessor. That
 * accessor returns it only while its own state check passes and returns null otherwise, so launch
 * receives whatever those checks allow.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.load.PosterDetailCalls;
import com.zalrirel.androidtv.Model.ReversedHexCodec;
import com.google.android.material.textfield.TextInputEditText;

import app.text.primary.ModelValueDecoder;

import java.util.ArrayList;

import strdecode.second.StringDecoderF;

import app.manifest.StringUtils;

class ActionClickListener implements View.OnClickListener {
    final DialogHelper this$0;
    final TextInputEditText val$capsule;
    final ArrayList val$data;
    final Activity val$elements;

    ActionClickListener(DialogHelper dialoghelper, Activity activity, TextInputEditText textinputedittext, ArrayList arraylist) {
        this.this$0 = dialoghelper;
        this.val$elements = activity;
        this.val$capsule = textinputedittext;
        this.val$data = arraylist;
    }

    /**
     * Returns the captured text field when StringDecoderF.state() is positive and null for any
     * other result; the cast only runs when the check passes.
     */
    public static TextInputEditText capsuleOf(Object o1) {
        return StringDecoderF.state() > 0 ? ((ActionClickListener) o1).val$capsule : null;
    }

    public static Activity elementsOf(Object o) {
        return ReversedHexCodec.state() == 0 ? ((ActionClickListener) o).val$elements : null;
    }

    public static ArrayList dataOf(Object o) {
        return PosterDetailCalls.minusOneGate() < 0 ? ((ActionClickListener) o).val$data : null;
    }

    public static DialogHelper outerOf(Object o) {
        return ModelValueDecoder.state() < 0 ? ((ActionClickListener) o).this$0 : null;
    }

    @Override
    public void onClick(View view) {
        // Arguments are resolved in the order outer, activity, field and list, each through its
        // gated accessor, before launch is called.
        StringUtils.launch(outerOf(this), elementsOf(this), capsuleOf(this), dataOf(this));
    }
}
