package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import posters.HomeFragment4;

class ExpandMenuClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ExpandMenuClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        // This runs before the selection check, so listFragment must be non-null even when a new
        // HomeFragment4 replaces it.
        mainActivity.listFragment.setupSlider();
        mainActivity.isMenuFocused = true;
        // This mirrors the toggle listener, where card2 and card3 both show HomeFragment4 and
        // differ in isMenuFocused.
        if (mainActivity.selectedCard != mainActivity.menuCard3) {
            mainActivity.b0(new HomeFragment4(), mainActivity.menuCard2, mainActivity.menuLabel2, mainActivity.menuIcon9);
        } else {

            mainActivity.listFragment.setCardFocusListener();
            mainActivity.rootLayout.requestFocus();
        }
    }

}
