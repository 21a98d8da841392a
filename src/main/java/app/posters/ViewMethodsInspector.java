package app.posters;

import colors.ColorResolver;

import android.view.View;

import alpha.ElevationHelper;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;

import state.AppState;

import cards.CardPaint;

import contexts.SignProbe;

/**
 * Card focus color changer listener.
 */
class ViewMethodsInspector implements View.OnFocusChangeListener {
    final SearchFragment2 fragment;

    /**
     * Creates the listener.
     * @param fragment owning fragment
     */
    ViewMethodsInspector(final SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Both branches set the same four properties, background, title color, close icon color and
     * elevation, so each state fully overwrites the other.
     */
    @Override
    public void onFocusChange(final View view, final boolean focused) {
        if (focused) {
            CardPaint.setBackground(
                this.fragment.sendCard,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.yellow
                )
            );
            // Title and close icon switch to black so they stay readable on the yellow card.
            AppState.setTextColor(
                this.fragment.titleText,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.black
                )
            );
            ImageTintCalls.setColorFilter(
                this.fragment.closeIcon,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.black
                )
            );
            // Focused sets elevation 10f; focus loss sets 0f.
            ElevationHelper.setElevation(this.fragment.sendCard, 10f);
        } else {
            // Unfocused returns the card to any_color with white text and icon.
            CardPaint.setBackground(
                this.fragment.sendCard,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.any_color
                )
            );
            AppState.setTextColor(
                this.fragment.titleText,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.white
                )
            );
            ImageTintCalls.setColorFilter(
                this.fragment.closeIcon,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.white
                )
            );
            ElevationHelper.setElevation(this.fragment.sendCard, 0f);
        }
    }
}
