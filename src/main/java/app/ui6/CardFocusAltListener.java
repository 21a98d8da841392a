/*
 * Recolors a Material card as focus moves, yellow while focused and white_focus otherwise, with
 * both colors resolved through the stored Activity. The card and activity are read back through
 * static getters, so when a guard fails the coloring call receives null instead.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

class CardFocusAltListener implements View.OnFocusChangeListener {
    final Activity activity;
    final MaterialCardView card;
    final DialogHelper owner;

    /**
     * Returns the card for a check of zero or more; the cast throws ClassCastException for any
     * other listener type.
     */
    public static MaterialCardView getCard(Object listener) { return (app.ui3.ViewHelper.check() >= 0) ? ((CardFocusAltListener) listener).card : null; }

    /**
     * Yields the activity only for a strictly positive check, null otherwise.
     */
    public static Activity getActivity(Object listener) { return (com.google.android.datatransport.runtime.scheduling.jobscheduling.StarsKeyIdPart.oneGate() > 0) ? ((CardFocusAltListener) listener).activity : null; }

    CardFocusAltListener(DialogHelper dialogHelper, MaterialCardView card, Activity activity) {
        this.owner = dialogHelper;
        this.card = card;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only hasFocus picks the color; the view argument is not read, so the card recolored is
        // the one stored at construction, not necessarily the view that fired.
        viewcolors.ViewColorSetter.apply(getCard(this), hasFocus ? colors.ColorResolver.resolveColor(getActivity(this), R.color.yellow) : colors.ColorResolver.resolveColor(getActivity(this), R.color.white_focus));
    }
}
