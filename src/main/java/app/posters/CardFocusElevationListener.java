/*
 * Recolors and raises the sort card while it has focus, then restores it when focus leaves. On
 * focus gain the card background turns yellow, the title text and poster image tint turn black,
 * and the card elevation becomes 10. On focus loss the background becomes any_color, the text and
 * tint turn white, and the elevation goes back to 0. Each widget is reached through a static
 * accessor that reads the fragment field only when its level check passes, and returns null
 * otherwise.
 */
package app.posters;

import colors.ColorRes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import elevation.ElevationSetter;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import behavior.BehaviorChecks;

import state.AppState;

import text.TextRes;

import coloring.ColorHelper;

import text.decode.ui.StringDecoderC;

import app.filepicker.StringDecoder;

import probes.SignProbe;

/**
 * Recolors the sort card, its title and icon and raises the card while it has focus.
 */
class CardFocusElevationListener implements View.OnFocusChangeListener {
    /**
     * The fragment that owns the sortCard, titleText and posterImage fields this listener changes;
     * it is set once in the constructor.
     */
    private final BrowseFragment outer;

    CardFocusElevationListener(BrowseFragment outer) {
        this.outer = outer;
    }

    // Guarded accessors: each returns its value only when the check passes.
    public static BrowseFragment outerOf(Object o) {
        // When the check fails this returns null instead of the fragment, and that null is then
        // passed on to every field accessor below.
        return StringDecoderC.level() <= 0 ? ((CardFocusElevationListener) o).outer : null;
    }

    public static TextView titleTextOf(Object o) {
        // Reads the title text only when the level check is positive, otherwise null.
        return BehaviorChecks.level() > 0 ? ((BrowseFragment) o).titleText : null;
    }

    public static ImageView posterImageOf(Object o) {
        return TextRes.level() > 0 ? ((BrowseFragment) o).posterImage : null;
    }

    public static MaterialCardView sortCardOf(Object o) {
        // Unlike the other two field accessors, this check also passes at zero.
        return StringDecoder.level() >= 0 ? ((BrowseFragment) o).sortCard : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        BrowseFragment fragment = outerOf(this);
        if (hasFocus) {
            com.google.android.material.card.MaterialCardView card = sortCardOf(fragment);
            // The yellow background marks the focused state, and the else branch restores the
            // unfocused color.
            ColorHelper.setCardBackground(card, ColorRes.color(SignProbe.context(fragment), R.color.yellow));

            // Also recolor the title and the icon
            BrowseFragment titleFragment = outerOf(this);
            TextView titleText = titleTextOf(titleFragment);
            AppState.setTextColor(titleText, ColorRes.color(SignProbe.context(titleFragment), R.color.black));
            BrowseFragment imageFragment = outerOf(this);
            ImageView posterImage = posterImageOf(imageFragment);
            ImageTintCalls.setColorFilter(posterImage, ColorRes.color(SignProbe.context(imageFragment), R.color.black));
            // Elevation 10 lifts the focused card; the focus-loss branch sets it back to 0, so the
            // two values must change together.
            ElevationSetter.set(sortCardOf(outerOf(this)), 10.0F);
        } else {
            com.google.android.material.card.MaterialCardView card = sortCardOf(fragment);
            // Reset to the default colors when the card loses focus
            ColorHelper.setCardBackground(card, ColorRes.color(SignProbe.context(fragment), R.color.any_color));

            BrowseFragment titleFragment = outerOf(this);
            TextView titleText = titleTextOf(titleFragment);
            AppState.setTextColor(titleText, ColorRes.color(SignProbe.context(titleFragment), R.color.white));
            BrowseFragment imageFragment = outerOf(this);
            ImageView posterImage = posterImageOf(imageFragment);
            ImageTintCalls.setColorFilter(posterImage, ColorRes.color(SignProbe.context(imageFragment), R.color.white));
            // Returns the card to the flat state that the focus branch left raised.
            ElevationSetter.set(sortCardOf(outerOf(this)), 0.0F);
        }
    }
}
