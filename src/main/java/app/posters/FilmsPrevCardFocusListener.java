package app.posters;

import android.view.View;

import com.daimajia.androidanimations.library.fading_entrances.ImageTintCalls;
import com.zalrirel.androidtv.R;

import j3.AppState;

/**
 * Mirrors the focus state of the third card: focused shows it raised and highlighted, unfocused
 * restores the resting colours and flat elevation.
 */
class FilmsPrevCardFocusListener implements View.OnFocusChangeListener {

    final HomeFragment homeFragment;

    FilmsPrevCardFocusListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // On focus the card turns yellow, the subtitle and logo turn black so they stay readable
        // on it, and elevation 10 lifts the card.
        if (b) {
            com.google.android.material.card.MaterialCardView materialCardView = this.homeFragment.thirdCard;
            j9.CardColorHelper.setBackgroundColor(materialCardView, ae.ColorHelper.getColor(w3.SignProbe.getContext(this.homeFragment), R.color.yellow));
            AppState.setTextColor(this.homeFragment.subtitleText, ae.ColorHelper.getColor(w3.SignProbe.getContext(this.homeFragment), R.color.black));
            ImageTintCalls.setColorFilter(this.homeFragment.logoImage, ae.ColorHelper.getColor(w3.SignProbe.getContext(this.homeFragment), R.color.black));
            cc.ElevationHelper.setElevation(this.homeFragment.thirdCard, 10.0f);
            return;
        }

        // On focus loss every change is undone: background to any_color, subtitle and logo to
        // white, elevation back to 0.
        com.google.android.material.card.MaterialCardView materialCardView = this.homeFragment.thirdCard;
        j9.CardColorHelper.setBackgroundColor(materialCardView, ae.ColorHelper.getColor(w3.SignProbe.getContext(this.homeFragment), R.color.any_color));
        AppState.setTextColor(this.homeFragment.subtitleText, ae.ColorHelper.getColor(w3.SignProbe.getContext(this.homeFragment), R.color.white));
        ImageTintCalls.setColorFilter(this.homeFragment.logoImage, ae.ColorHelper.getColor(w3.SignProbe.getContext(this.homeFragment), R.color.white));
        cc.ElevationHelper.setElevation(this.homeFragment.thirdCard, 0.0f);
    }
}
