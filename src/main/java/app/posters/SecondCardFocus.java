package app.posters;

import colors.Colors;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cards.CardElevation;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import views.TextColors;

import background.CardBackgrounds;

import modes.Modes;

import app.media2.MediaHelper;

import app.nav.ResourceStringCodec;

import contexts.SignProbe;

import markers.Markers;

/**
 * Highlights the second card while it has focus: yellow background, black title and icon,
 * elevation 10. Losing focus restores any_color, white text and icon, and elevation 0.
 */
class SecondCardFocus implements View.OnFocusChangeListener {
    final FeedbackFragment fragment;

    SecondCardFocus(FeedbackFragment f) {
        this.fragment = f;
    }

    public static FeedbackFragment fragmentOf(Object instance) {
        return MediaHelper.level() < 0 ? ((SecondCardFocus) instance).fragment : null;
    }

    public static ImageView iconViewOf(Object instance) {
        return ResourceStringCodec.level() <= 0 ? ((FeedbackFragment) instance).iconView : null;
    }

    public static TextView titleViewOf(Object instance) {
        return Modes.level() > 0 ? ((FeedbackFragment) instance).titleView : null;
    }

    public static MaterialCardView secondCardOf(Object instance) {
        return Markers.level() <= 0 ? ((FeedbackFragment) instance).secondCard : null;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        // Each color lookup takes its context from the fragment. The title and icon lookups fetch
        // the fragment again through fragmentOf.
        FeedbackFragment fragment = fragmentOf(this);
        if (z) {
            CardBackgrounds.setCardBackgroundColor(secondCardOf(fragment), Colors.getColor(SignProbe.requireContext(fragment), R.color.yellow));
            FeedbackFragment forTitle = fragmentOf(this);
            TextColors.setTextColor(titleViewOf(forTitle), Colors.getColor(SignProbe.requireContext(forTitle), R.color.black));
            FeedbackFragment forIcon = fragmentOf(this);
            ImageTintCalls.setColorFilter(iconViewOf(forIcon), Colors.getColor(SignProbe.requireContext(forIcon), R.color.black));
            // Raising the elevation lifts the focused card above the rest. The unfocused branch
            // sets it back to 0.
            CardElevation.setCardElevation(secondCardOf(fragmentOf(this)), 10.0f);
            // The return keeps the focused branch from falling through into the restore code
            // below.
            return;
        }
        // These values must mirror the focused branch exactly, or an unfocused card keeps part of
        // its highlight.
        CardBackgrounds.setCardBackgroundColor(secondCardOf(fragment), Colors.getColor(SignProbe.requireContext(fragment), R.color.any_color));
        FeedbackFragment forTitle = fragmentOf(this);
        TextColors.setTextColor(titleViewOf(forTitle), Colors.getColor(SignProbe.requireContext(forTitle), R.color.white));
        FeedbackFragment forIcon = fragmentOf(this);
        ImageTintCalls.setColorFilter(iconViewOf(forIcon), Colors.getColor(SignProbe.requireContext(forIcon), R.color.white));
        CardElevation.setCardElevation(secondCardOf(fragmentOf(this)), 0.0f);
    }
}
