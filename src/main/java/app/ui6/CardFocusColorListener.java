/*
 * Gives a Material card a yellow stroke or fill color while it has focus and white_focus when it
 * loses it, resolving both through the stored Activity. The static getters each gate on their own
 * check and hand back null when it fails, which then flows straight into the color call.
 */
package app.ui6;

import colors.ColorResolver;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

class CardFocusColorListener implements View.OnFocusChangeListener {
    final Activity activity;
    final MaterialCardView card;
    final DialogHelper owner;

    /**
     * Here the activity is returned only when the check is negative, the reverse of the card
     * getter below.
     */
    public static Activity getActivity(Object listener) { return (androidx.viewpager2.adapter.BuyLoadingIdPart.minusOneGate() < 0) ? ((CardFocusColorListener) listener).activity : null; }

    /**
     * Returns the card when the check is zero or more; a non-matching listener type fails the
     * cast.
     */
    public static MaterialCardView getCard(Object listener) { return (androidx.activity.result.IntentFlagCalls.oneGate() >= 0) ? ((CardFocusColorListener) listener).card : null; }

    /**
     * Argument order is helper, card, activity, unlike the input listeners, which take the
     * activity second.
     */
    CardFocusColorListener(DialogHelper dialogHelper, MaterialCardView card, Activity activity) {
        this.owner = dialogHelper;
        this.card = card;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The view parameter goes unused; the stored card is the one recolored.
        viewcolors.ViewColorSetter.apply(getCard(this), hasFocus ? ColorResolver.resolveColor(getActivity(this), R.color.yellow) : ColorResolver.resolveColor(getActivity(this), R.color.white_focus));
    }
}
