/*
 * Sets the stored card to yellow on focus gain and to white_focus on focus loss, both looked up
 * through the stored Activity. Each field is read through a static getter that returns null
 * whenever its guard check comes out negative.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

class CardFocusFifthListener implements View.OnFocusChangeListener {
    final Activity activity;
    final MaterialCardView card;
    final DialogHelper owner;

    /**
     * Both getters here pass on a result of zero or more, so zero still returns the field.
     */
    public static MaterialCardView getCard(Object listener) { return (cardui.CardUtils.check() >= 0) ? ((CardFocusFifthListener) listener).card : null; }

    public static Activity getActivity(Object listener) { return (com.google.android.material.theme.ColorModelCalls.oneGate() >= 0) ? ((CardFocusFifthListener) listener).activity : null; }

    /**
     * The card and activity are fixed at construction and cannot be swapped later, since the
     * fields are final.
     */
    CardFocusFifthListener(DialogHelper dialogHelper, MaterialCardView card, Activity activity) {
        this.owner = dialogHelper;
        this.card = card;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Resolving the color on every focus change keeps it in step with the activity's current
        // resources.
        viewcolors.ViewColorSetter.apply(getCard(this), hasFocus ? colors.ColorResolver.resolveColor(getActivity(this), R.color.yellow) : colors.ColorResolver.resolveColor(getActivity(this), R.color.white_focus));
    }
}
