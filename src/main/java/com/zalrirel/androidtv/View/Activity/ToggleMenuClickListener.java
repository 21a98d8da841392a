/*
 * Click handler for menuCard3, the home entry. It clears isMenuFocused and shows a new
 * HomeFragment3 with card 3 selected, unless card 2 is the selection.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.R;

import app.posters.HomeFragment3;

class ToggleMenuClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ToggleMenuClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View v) {
        mainActivity.isMenuFocused = false;
        // While card 2 is selected, HomeFragment3 is already shown, so the handler only resets the
        // list's focus handling and collapses the sidebar through the panel.
        if (mainActivity.selectedCard != mainActivity.menuCard2) {
            mainActivity.b0(new HomeFragment3(), mainActivity.menuCard3, mainActivity.menuLabel3, mainActivity.menuIcon10);
        } else {
            mainActivity.listFragment.setCardFocusListener();
            mainActivity.rootLayout.requestFocus();
            // findViewHolderForAdapterPosition returns null when item 0 is not bound on screen;
            // then no card is focused.
            RecyclerView.ViewHolder focusedSlide = HomeFragment3.postersRecycler.findViewHolderForAdapterPosition(0);
            if (focusedSlide != null) {
                focusedSlide.itemView.findViewById(R.id.card).requestFocus();
            }
        }
    }
}
