/*
 * Recolors a MaterialCardView on focus changes. A focused card gets the yellow color resource and
 * an unfocused one gets white_focus; ColorResolver resolves the resource against the stored
 * Activity and CardColorSetter applies it. The card and activity are read only through the static
 * getters, each gated by an external state check.
 */
package app.ui6;

import app.color.ColorResolver;

import android.app.Activity;
import android.support.v4.app.ProfileCardIdParts;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.metadata.StringDecoderD;

import app.card.CardColorSetter;

class CardFocusHighlightA implements View.OnFocusChangeListener {

      final DialogHelper owner;
      final MaterialCardView cardView;
      final Activity activity;

      CardFocusHighlightA(DialogHelper owner, MaterialCardView cardView, Activity activity) {
        this.owner = owner;
        this.cardView = cardView;
        this.activity = activity;
    }

      /**
       * The cast happens only when oneGate() is positive. Otherwise null is returned and the
       * argument's type is never checked.
       */
      public static MaterialCardView getCardView(Object owner) {
        return ProfileCardIdParts.oneGate() > 0 ? ((CardFocusHighlightA) owner).cardView : null;
    }

      public static Activity getActivity(Object owner) {
        return StringDecoderD.state() <= 0 ? ((CardFocusHighlightA) owner).activity : null;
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
        // Both branches fetch the activity the same way, so only the color resource depends on
        // hasFocus.
        CardColorSetter.setCardColor(target, ColorResolver.getColor(ctx, colorRes));
    }
}
