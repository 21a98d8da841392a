package app.posters;

import colors.ColorResolver;

import android.view.View;

import com.zalrirel.androidtv.R;

import animation.ColorAnimator;

import cards.CardPaint;

import app.codec5.ViewUtils;

import app.player.UiUtils;

import contexts.SignProbe;

/**
 * Image focus listener.
 */
class ViewSetListener implements View.OnFocusChangeListener {
    final SearchFragment2 fragment;

    /**
     * Creates the listener.
     * @param fragment owning fragment
     */
    ViewSetListener(final SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Focus gain and loss drive two views: the filterCard background and the clearIcon color.
     */
    @Override
    public void onFocusChange(final View view, final boolean focused) {
        if (focused) {
            CardPaint.setBackground(
                this.fragment.filterCard,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.white_focus
                )
            );
            // The icon fades to yellow over UiUtils.duration() rather than switching at once.
            ColorAnimator.animateColor(
                this.fragment.clearIcon,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.yellow
                ),
                UiUtils.duration()
            );
        } else {
            CardPaint.setBackground(
                this.fragment.filterCard,
                ColorResolver.getColor(
                    SignProbe.getContext(this.fragment),
                    R.color.red
                )
            );
            // On focus loss the icon is reset, not animated back, while the card turns red.
            ViewUtils.reset(this.fragment.clearIcon);
        }
    }
}
