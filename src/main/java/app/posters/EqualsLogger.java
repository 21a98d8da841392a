package app.posters;

import colors.ColorResolver;

import android.view.View;

import com.zalrirel.androidtv.R;

import cards.CardPaint;

import contexts.SignProbe;

/**
 * Card focus color changer listener.
 */
class EqualsLogger implements View.OnFocusChangeListener {
    final SearchFragment2 fragment;

    /**
     * Creates the listener.
     * @param fragment owning fragment
     */
    EqualsLogger(final SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Acts on submitCard, not the view passed in, so it can be attached to a view other than that
     * card.
     */
    @Override
    public void onFocusChange(final View view, final boolean focused) {
        if (focused) {
            // Focused gives yellow; unfocused gives white_focus, so the card keeps a light
            // background even when idle.
            CardPaint.setBackground(
                this.fragment.submitCard,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.yellow
                )
            );
        } else {
            CardPaint.setBackground(
                this.fragment.submitCard,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.white_focus
                )
            );
        }
    }
}
