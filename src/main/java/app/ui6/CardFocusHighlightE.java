/*
 * Gives a MaterialCardView a focus highlight. onFocusChange maps hasFocus true to the yellow
 * resource and false to white_focus, resolves it with ColorResolver using the stored Activity, and
 * sets it on the stored card with CardColorSetter. Static getters supply both references, or null
 * when their checks fail.
 */
package app.ui6;

import app.color.ColorResolver;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.exoplayer2.ui.TabWidthCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.components.ButtonLayoutIdPart;

import app.card.CardColorSetter;

class CardFocusHighlightE implements View.OnFocusChangeListener {

      final DialogHelper owner;
      final MaterialCardView cardView;
      final Activity activity;

      CardFocusHighlightE(DialogHelper owner, MaterialCardView cardView, Activity activity) {
        this.owner = owner;
        this.cardView = cardView;
        this.activity = activity;
    }

      public static Activity getActivity(Object owner) {
        // Zero from TabWidthCalls.oneGate() still counts as passing here.
        return TabWidthCalls.oneGate() >= 0 ? ((CardFocusHighlightE) owner).activity : null;
    }

      public static MaterialCardView getCardView(Object owner) {
        // Only a negative minusOneGate() yields the card. The argument must then be a
        // CardFocusHighlightE, or the cast throws.
        return ButtonLayoutIdPart.minusOneGate() < 0 ? ((CardFocusHighlightE) owner).cardView : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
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
