/*
 * Paints the focused MaterialCardView yellow and restores white_focus when focus is lost. Each
 * callback gets the card and Activity from static getters, which return the stored field or null
 * depending on an external state check. It then resolves the color with ColorResolver and applies
 * it through CardColorSetter.
 */
package app.ui6;

import app.color.ColorResolver;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.card.CardColorSetter;

import okhttp3.internal.publicsuffix.TextReplaceCalls;

import app.lookup.ViewLookup;

class CardFocusHighlightC implements View.OnFocusChangeListener {

      final DialogHelper owner;
      final MaterialCardView cardView;
      final Activity activity;

      CardFocusHighlightC(DialogHelper owner, MaterialCardView cardView, Activity activity) {
        this.owner = owner;
        this.cardView = cardView;
        this.activity = activity;
    }

      /**
       * Any non-negative ViewLookup.state(), zero included, lets the stored activity through.
       */
      public static Activity getActivity(Object owner) {
        return ViewLookup.state() >= 0 ? ((CardFocusHighlightC) owner).activity : null;
    }

      public static MaterialCardView getCardView(Object owner) {
        return TextReplaceCalls.oneGate() > 0 ? ((CardFocusHighlightC) owner).cardView : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The card is fetched before the branch because both outcomes color the same target.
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
