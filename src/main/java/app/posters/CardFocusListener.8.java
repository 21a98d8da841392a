package app.posters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.AlphaAnimator;

import com.daimajia.androidanimations.library.fading_entrances.u6e5u6e5u6e1u6e1;
import com.zalrirel.androidtv.R;
import com.google.android.material.button._u6e7u6e6u6e6u6e7;
import com.google.android.material.card.MaterialCardView;

import j3.AppState;

import j9.CardBackgroundSetter;

import l6.FragmentGate;

import n5.ViewGate;

import app.strings2.ImageBinder;

import w3.SignProbe;

import ae.ColorResolver;

/**
 * Restyles the fragment's filter card, subtitle and backdrop on focus changes. Both branches set
 * the same four properties, so each one fully undoes the other.
 */
class CardFocusListener implements View.OnFocusChangeListener {

    final BrowseFragment fragment;

    CardFocusListener(BrowseFragment browseFragment) {
        fragment = browseFragment;
    }

    // Field accessors, each guarded by a state check
    public static BrowseFragment fragmentOf(Object obj) { return FragmentGate.state() < 0 ? ((CardFocusListener) obj).fragment : null; }

    /**
     * Gives null instead of the card when the ViewGate check is not negative. Callers pass that
     * null straight on.
     */
    public static MaterialCardView filterCardOf(Object obj) { return ViewGate.state() < 0 ? ((BrowseFragment) obj).filterCard : null; }

    public static TextView subtitleOf(Object obj) { return _u6e7u6e6u6e6u6e7._ۣ۟ۢۡ() >= 0 ? ((BrowseFragment) obj).subtitleText : null; }

    public static ImageView backdropOf(Object obj) { return ImageBinder.state() >= 0 ? ((BrowseFragment) obj).backdropImage : null; }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // When focused, the card turns yellow, the text and backdrop turn black, and the card
        // alpha goes to 10.
        if (hasFocus) {
            CardBackgroundSetter.setCardBackground(filterCardOf(fragmentOf(this)), ColorResolver.getColor(SignProbe.getContext(fragmentOf(this)), R.color.yellow));
            AppState.setTextColor(subtitleOf(fragmentOf(this)), ColorResolver.getColor(SignProbe.getContext(fragmentOf(this)), R.color.black));
            u6e5u6e5u6e1u6e1.ۦۨ۠ۦ(backdropOf(fragmentOf(this)), ColorResolver.getColor(SignProbe.getContext(fragmentOf(this)), R.color.black));
            AlphaAnimator.setAlpha(filterCardOf(fragmentOf(this)), 10.0F);
            // Returning here keeps the unfocused styling below from overwriting this.
            return;
        }

        // When unfocused, the card goes back to any_color, the text and backdrop to white, and the
        // alpha to 0.
        CardBackgroundSetter.setCardBackground(filterCardOf(fragmentOf(this)), ColorResolver.getColor(SignProbe.getContext(fragmentOf(this)), R.color.any_color));
        AppState.setTextColor(subtitleOf(fragmentOf(this)), ColorResolver.getColor(SignProbe.getContext(fragmentOf(this)), R.color.white));
        u6e5u6e5u6e1u6e1.ۦۨ۠ۦ(backdropOf(fragmentOf(this)), ColorResolver.getColor(SignProbe.getContext(fragmentOf(this)), R.color.white));
        AlphaAnimator.setAlpha(filterCardOf(fragmentOf(this)), 0.0F);
    }
}
