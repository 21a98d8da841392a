package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import app.posters.HomeFragment3;

class ExpandMenuClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ExpandMenuClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        // This runs before the selection check, so listFragment must be non-null even when a new
        // HomeFragment3 replaces it.
        mainActivity.listFragment.setupSlider();
        mainActivity.isMenuFocused = true;
        // This mirrors the toggle listener, where card2 and card3 both show HomeFragment3 and
        // differ in isMenuFocused.
        if (mainActivity.selectedCard != mainActivity.menuCard3) {
            mainActivity.b0(new HomeFragment3(), mainActivity.menuCard2, mainActivity.menuLabel2, mainActivity.menuIcon9);
        } else {

            mainActivity.listFragment.setCardFocusListener();
            mainActivity.rootLayout.requestFocus();
        }
    }

}
