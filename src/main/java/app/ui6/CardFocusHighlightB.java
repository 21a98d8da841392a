/*
 * Sets a card's color from its focus state: yellow while focused, white_focus after focus leaves.
 * onFocusChange reads the card and Activity through static getters, resolves the color resource
 * with ColorResolver and passes it to CardColorSetter.
 */
package app.ui6;

import app.color.ColorResolver;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.card.CardColorSetter;

import http2.ActivityUtils;

import app.focus.FocusCheckB;

class CardFocusHighlightB implements View.OnFocusChangeListener {

      final DialogHelper owner;
      final MaterialCardView cardView;
      final Activity activity;

      CardFocusHighlightB(DialogHelper owner, MaterialCardView cardView, Activity activity) {
        this.owner = owner;
        this.cardView = cardView;
        this.activity = activity;
    }

      public static MaterialCardView getCardView(Object owner) {
        // Returns the card only for a positive FocusCheckB.state(); zero or a negative value
        // yields null without casting.
        return FocusCheckB.state() > 0 ? ((CardFocusHighlightB) owner).cardView : null;
    }

      public static Activity getActivity(Object owner) {
        // Needs a strictly negative ActivityUtils.state(); at zero this returns null, and that
        // null is what ColorResolver then receives.
        return ActivityUtils.state() < 0 ? ((CardFocusHighlightB) owner).activity : null;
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
