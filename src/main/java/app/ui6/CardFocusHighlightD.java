/*
 * Updates a card's color whenever it gains or loses focus, choosing yellow or white_focus. It
 * resolves the resource against the stored Activity via ColorResolver and applies it with
 * CardColorSetter. Both stored references pass through static getters that return null unless
 * their external check holds.
 */
package app.ui6;

import app.color.ColorResolver;

import android.app.Activity;
import android.view.View;

import androidx.media.SharedIdParts;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.card.CardColorSetter;

import app.manifest.StringUtils;

class CardFocusHighlightD implements View.OnFocusChangeListener {

      final DialogHelper owner;
      final MaterialCardView cardView;
      final Activity activity;

      CardFocusHighlightD(DialogHelper owner, MaterialCardView cardView, Activity activity) {
        this.owner = owner;
        this.cardView = cardView;
        this.activity = activity;
    }

      public static Activity getActivity(Object owner) {
        // The activity is returned only while SharedIdParts.minusOneGate() is below zero.
        return SharedIdParts.minusOneGate() < 0 ? ((CardFocusHighlightD) owner).activity : null;
    }

      public static MaterialCardView getCardView(Object owner) {
        // Same strict rule: StringUtils.state() must be negative, so zero gives a null card.
        return StringUtils.state() < 0 ? ((CardFocusHighlightD) owner).cardView : null;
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
