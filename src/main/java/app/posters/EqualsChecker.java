package app.posters;

import common.ColorResolver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import elevation.ElevationHelper;

import com.daimajia.androidanimations.library.bouncing_entrances.RequestInputIdParts;
import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import drawing.DrawGate;

import state.AppState;

import cards.CardHelper;

import app.strings2.ImageBinder;

import strdecode.second.StringDecoderD;

import probes.SignProbe;

/**
 * Focus listener that restyles the fragment's retry card, subtitle and search icon. Focus gives
 * highlighted colours and a raised card, and blur gives base colours and a flat card. Both
 * branches must set the same four properties so that each state fully overrides the other.
 */
class EqualsChecker implements View.OnFocusChangeListener {

    /**
     * Returns the fragment's subtitle view only while the guard call gives a positive value,
     * otherwise null. Callers pass the result straight on without a null check.
     */
    public static TextView getSubtitleText(Object contentView) {
        return RequestInputIdParts.oneGate() > 0
                ? ((SearchFragment2) contentView).subtitleText
                : null;
    }

    /**
     * Note the opposite sign: the retry card is returned only when the check is negative.
     */
    public static MaterialCardView getRetryCard(Object contentView) {
        return DrawGate.check() < 0
                ? ((SearchFragment2) contentView).retryCard
                : null;
    }

    public static ImageView getSearchIcon(Object fragment) {
        return StringDecoderD.check() > 0
                ? ((SearchFragment2) fragment).searchIcon
                : null;
    }

    public static SearchFragment2 getFragment(Object listener) {
        return ImageBinder.check() > 0
                ? ((EqualsChecker) listener).fragment
                : null;
    }

    final SearchFragment2 fragment;

    EqualsChecker(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focused: yellow card with black subtitle and icon for contrast, lifted to elevation 10.
        if (hasFocus) {
            CardHelper.setCardBackgroundColor(
                    getRetryCard(getFragment(this)),
                    ColorResolver.getColor(SignProbe.getContext(getFragment(this)), R.color.yellow));
            AppState.setTextColor(
                    getSubtitleText(getFragment(this)),
                    ColorResolver.getColor(SignProbe.getContext(getFragment(this)), R.color.black));
            ImageTintCalls.setColorFilter(
                    getSearchIcon(getFragment(this)),
                    ColorResolver.getColor(SignProbe.getContext(getFragment(this)), R.color.black));
            ElevationHelper.setElevation(getRetryCard(getFragment(this)), 10f);
        } else {
            // Unfocused: back to the base card colour, white text and icon, and elevation 0.
            CardHelper.setCardBackgroundColor(
                    getRetryCard(getFragment(this)),
                    ColorResolver.getColor(SignProbe.getContext(getFragment(this)), R.color.any_color));
            AppState.setTextColor(
                    getSubtitleText(getFragment(this)),
                    ColorResolver.getColor(SignProbe.getContext(getFragment(this)), R.color.white));
            ImageTintCalls.setColorFilter(
                    getSearchIcon(getFragment(this)),
                    ColorResolver.getColor(SignProbe.getContext(getFragment(this)), R.color.white));
            ElevationHelper.setElevation(getRetryCard(getFragment(this)), 0f);
        }
    }
}
