/*
 * Highlights a card on focus: hasFocus true selects the yellow resource, otherwise white_focus.
 * The color is resolved with the stored Activity and applied to the stored card through
 * CardColorSetter. Both references come from static getters guarded by external state checks.
 */
package app.ui6;

import app.core.CoreCheck;

import app.color.ColorResolver;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.model.ModelConfig;

import app.card.CardColorSetter;

class CardFocusHighlightG implements View.OnFocusChangeListener {

      final DialogHelper owner;
      final MaterialCardView cardView;
      final Activity activity;

      CardFocusHighlightG(DialogHelper dialogHelper, MaterialCardView cardView, Activity activity) {
        this.owner = dialogHelper;
        this.cardView = cardView;
        this.activity = activity;
    }

      public static MaterialCardView getCardView(Object owner) {
        // A zero or negative ModelConfig.state() passes; a positive one returns null.
        return ModelConfig.state() <= 0 ? ((CardFocusHighlightG) owner).cardView : null;
    }

      public static Activity getActivity(Object owner) {
        // CoreCheck uses the same at-most-zero rule for the activity.
        return CoreCheck.state() <= 0 ? ((CardFocusHighlightG) owner).activity : null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        MaterialCardView target = getCardView(this);
        int colorRes;
        Activity ctx;
        if (hasFocus) {
            ctx = getActivity(this);
            colorRes = R.color.yellow;
        } else {
            ctx = getActivity(this);
            colorRes = R.color.white_focus;
        }
        CardColorSetter.setCardColor(target, ColorResolver.getColor(ctx, colorRes));
    }
}
