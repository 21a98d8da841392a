package app.posters;

import colors.Colors;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cards.CardElevation;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import gates.Gates;

import levels.Levels;

import views.TextColors;

import background.CardBackgrounds;

import modes.Modes;

import ints.IntStrings;

import contexts.SignProbe;

/**
 * The same highlight as CardFocusListener, applied to the first card with its hint and avatar.
 * Keep the colors and elevations of both listeners in step.
 */
class AccountNavAdapter implements View.OnFocusChangeListener {
    final FeedbackFragment fragment;

    AccountNavAdapter(FeedbackFragment f) {
        this.fragment = f;
    }

    public static MaterialCardView firstCardOf(Object instance) {
        return Gates.level() > 0 ? ((FeedbackFragment) instance).firstCard : null;
    }

    public static TextView hintViewOf(Object instance) {
        return IntStrings.level() > 0 ? ((FeedbackFragment) instance).hintView : null;
    }

    public static ImageView avatarViewOf(Object instance) {
        return Levels.level() < 0 ? ((FeedbackFragment) instance).avatarView : null;
    }

    public static FeedbackFragment fragmentOf(Object instance) {
        return Modes.level() >= 0 ? ((AccountNavAdapter) instance).fragment : null;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        FeedbackFragment fragment = fragmentOf(this);
        if (z) {
            // On gaining focus: yellow background, black hint and avatar, elevation 10.
            CardBackgrounds.setCardBackgroundColor(firstCardOf(fragment), Colors.getColor(SignProbe.requireContext(fragment), R.color.yellow));
            FeedbackFragment forHint = fragmentOf(this);
            TextColors.setTextColor(hintViewOf(forHint), Colors.getColor(SignProbe.requireContext(forHint), R.color.black));
            FeedbackFragment forAvatar = fragmentOf(this);
            ImageTintCalls.setColorFilter(avatarViewOf(forAvatar), Colors.getColor(SignProbe.requireContext(forAvatar), R.color.black));
            CardElevation.setCardElevation(firstCardOf(fragmentOf(this)), 10.0f);
        } else {
            // On losing focus, each change from the focused branch is undone: any_color
            // background, white hint and avatar, elevation 0.
            CardBackgrounds.setCardBackgroundColor(firstCardOf(fragment), Colors.getColor(SignProbe.requireContext(fragment), R.color.any_color));
            FeedbackFragment forHint = fragmentOf(this);
            TextColors.setTextColor(hintViewOf(forHint), Colors.getColor(SignProbe.requireContext(forHint), R.color.white));
            FeedbackFragment forAvatar = fragmentOf(this);
            ImageTintCalls.setColorFilter(avatarViewOf(forAvatar), Colors.getColor(SignProbe.requireContext(forAvatar), R.color.white));
            // Elevation returns to 0, so an unfocused first card sits level with the other cards.
            CardElevation.setCardElevation(firstCardOf(fragmentOf(this)), 0.0f);
        }
    }
}
