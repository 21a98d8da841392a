/*
 * Toggles the stored card between yellow on focus and white_focus off focus, with colors resolved
 * via the stored Activity. Both static getters require a strictly negative check, so a zero or
 * positive result passes null onward.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

class CardFocusThirdListener implements View.OnFocusChangeListener {
    final Activity activity;
    final MaterialCardView card;
    final DialogHelper owner;

    /**
     * Needs a negative check; zero already yields null here.
     */
    public static Activity getActivity(Object listener) { return (app.media.ByteStrings.check() < 0) ? ((CardFocusThirdListener) listener).activity : null; }

    /**
     * Same strictly negative rule as the activity getter; the cast fails for other listener types.
     */
    public static MaterialCardView getCard(Object listener) { return (cards.CardGuard.check() < 0) ? ((CardFocusThirdListener) listener).card : null; }

    CardFocusThirdListener(DialogHelper dialogHelper, MaterialCardView card, Activity activity) {
        this.owner = dialogHelper;
        this.card = card;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Both branches resolve from the same activity; only the color resource id changes.
        viewcolors.ViewColorSetter.apply(getCard(this), hasFocus ? colors.ColorResolver.resolveColor(getActivity(this), R.color.yellow) : colors.ColorResolver.resolveColor(getActivity(this), R.color.white_focus));
    }
}
