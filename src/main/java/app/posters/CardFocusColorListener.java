/*
 * Switches the top card of a BrowseFragment between two color resources as a view gains or loses
 * focus. The listener keeps its fragment and reaches it and its card through static accessors,
 * each gated by a level check, then resolves the color from the fragment's context.
 */
package app.posters;

import colors.ColorRes;

import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import focus.FocusFlags;

import coloring.ColorHelper;

import sizing.SizeCheck;

import probes.SignProbe;

/**
 * Colors the top card background depending on focus.
 */
class CardFocusColorListener implements View.OnFocusChangeListener {
    private final BrowseFragment outer;

    CardFocusColorListener(BrowseFragment outer) {
        this.outer = outer;
    }

    // Guarded accessors: each returns its value only when the check passes.
    public static MaterialCardView topCardOf(Object o) {
        // Gives the top card only while SizeCheck's level is negative; otherwise null.
        return SizeCheck.level() < 0 ? ((BrowseFragment) o).topCard : null;
    }

    public static BrowseFragment outerOf(Object o) {
        // Passes on zero too, unlike topCardOf's strict check.
        return FocusFlags.level() <= 0 ? ((CardFocusColorListener) o).outer : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        BrowseFragment fragment = outerOf(this);
        // Gaining focus applies yellow; losing it applies white_focus.
        if (hasFocus) {
            com.google.android.material.card.MaterialCardView card = topCardOf(fragment);
            ColorHelper.setCardBackground(card, ColorRes.color(SignProbe.context(fragment), R.color.yellow));
        } else {
            com.google.android.material.card.MaterialCardView card = topCardOf(fragment);
            ColorHelper.setCardBackground(card, ColorRes.color(SignProbe.context(fragment), R.color.white_focus));
        }
    }
}
