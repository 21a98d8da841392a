/*
 * Switches a card between yellow and white_focus as its focus changes. The listener obtains the
 * card and Activity through static getters, each returning its field only when an external state
 * check passes and null otherwise. It resolves the chosen resource through ColorResolver and hands
 * the color to CardColorSetter.
 */
package app.ui6;

import app.ui.DownloadHelper;

import app.color.ColorResolver;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.load.ResponseBodyCalls;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.card.CardColorSetter;

class CardFocusHighlightF implements View.OnFocusChangeListener {

      final DialogHelper owner;
      final MaterialCardView cardView;
      final Activity activity;

      CardFocusHighlightF(DialogHelper owner, MaterialCardView cardView, Activity activity) {
        this.owner = owner;
        this.cardView = cardView;
        this.activity = activity;
    }

      public static Activity getActivity(Object owner) {
        // DownloadHelper.state() must be strictly negative for the activity to be returned; zero
        // or a positive value gives null.
        return DownloadHelper.state() < 0 ? ((CardFocusHighlightF) owner).activity : null;
    }

      public static MaterialCardView getCardView(Object owner) {
        // Uses the same ResponseBodyCalls check as SearchClickListenerC.getInput. The argument
        // must be a CardFocusHighlightF.
        return ResponseBodyCalls.oneGate() >= 0 ? ((CardFocusHighlightF) owner).cardView : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both branches read the activity identically, so only colorRes follows hasFocus.
        MaterialCardView target = getCardView(this);
        int colorRes;
        Activity ctx;
        if (hasFocus) {
            colorRes = R.color.yellow;
            ctx = getActivity(this);
        } else {
            colorRes = R.color.white_focus;
            ctx = getActivity(this);
        }
        CardColorSetter.setCardColor(target, ColorResolver.getColor(ctx, colorRes));
    }
}
