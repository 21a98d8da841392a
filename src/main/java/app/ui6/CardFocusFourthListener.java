/*
 * Switches the stored card's color with focus, yellow when focused and white_focus when not,
 * resolving each through the stored Activity. Card and activity come from static getters whose
 * guard checks differ, and a failed check hands null to the color call.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

class CardFocusFourthListener implements View.OnFocusChangeListener {
    final Activity activity;
    final MaterialCardView card;
    final DialogHelper owner;

    /**
     * Passes the activity through when the check is zero or more.
     */
    public static Activity getActivity(Object listener) { return (activities.ActivityGuardC.check() >= 0) ? ((CardFocusFourthListener) listener).activity : null; }

    /**
     * The card is returned for a check of zero or below, so a positive result gives null.
     */
    public static MaterialCardView getCard(Object listener) { return (app.media.ByteStrings.check() <= 0) ? ((CardFocusFourthListener) listener).card : null; }

    CardFocusFourthListener(DialogHelper dialogHelper, MaterialCardView card, Activity activity) {
        this.owner = dialogHelper;
        this.card = card;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The view that fired is ignored; the card bound at construction gets the color.
        viewcolors.ViewColorSetter.apply(getCard(this), hasFocus ? colors.ColorResolver.resolveColor(getActivity(this), R.color.yellow) : colors.ColorResolver.resolveColor(getActivity(this), R.color.white_focus));
    }
}
