/*
 * Sets the background color of the fragment's bottom card whenever it gains or loses focus, using
 * yellow while focused and white_focus otherwise. The fragment comes from a gated accessor, and
 * the card is read from it through a second gated accessor before the branch, so both branches act
 * on the same card reference.
 */
package app.posters;

import colors.ColorRes;

import android.view.View;

import androidx.media.SharedIdParts;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import coloring.ColorHelper;

import spinners.RequestHelper;

import probes.SignProbe;

/**
 * Colors the bottom card background depending on focus.
 */
class CardFocusHighlightListener implements View.OnFocusChangeListener {
    /**
     * The fragment whose bottomCard field is recolored; it is fixed at construction.
     */
    private final BrowseFragment outer;

    CardFocusHighlightListener(BrowseFragment outer) {
        this.outer = outer;
    }

    // Guarded accessors: each returns its value only when the check passes.
    public static MaterialCardView bottomCardOf(Object o) {
        return RequestHelper.level() >= 0 ? ((BrowseFragment) o).bottomCard : null;
    }

    public static BrowseFragment outerOf(Object o) {
        // The listener returns null instead of its fragment when this gate is above zero.
        return SharedIdParts.minusOneGate() <= 0 ? ((CardFocusHighlightListener) o).outer : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        BrowseFragment fragment = outerOf(this);
        com.google.android.material.card.MaterialCardView bottomCard = bottomCardOf(fragment);
        if (hasFocus) {
            // Yellow is the same focus color that the sort card listener uses.
            ColorHelper.setCardBackground(bottomCard, ColorRes.color(SignProbe.context(fragment), R.color.yellow));
        } else {
            ColorHelper.setCardBackground(bottomCard, ColorRes.color(SignProbe.context(fragment), R.color.white_focus));
        }
    }
}
