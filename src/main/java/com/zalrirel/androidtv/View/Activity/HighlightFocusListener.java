/*
 * Focus listener for the profile card (menuCard9) that mirrors MainActivity.g0. When this card
 * loses focus while it is the selection, it also paints titleText2 and titleText3 yellow, as d0
 * does on selection.
 */
package com.zalrirel.androidtv.View.Activity;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.zalrirel.androidtv.R;

class HighlightFocusListener implements View.OnFocusChangeListener {
    final MainActivity mainActivity;

    HighlightFocusListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        CardView card = (CardView) v;
        if (hasFocus) {
            if (!mainActivity.isSidebarExpanded) {
                mainActivity.i0();
                // After i0 sets isSidebarExpanded, focus jumps to the selected card, whose own
                // listener then highlights it.
                mainActivity.selectedCard.requestFocus();
            } else {
                card.setCardElevation(10);
                card.setCardBackgroundColor(ContextCompat.getColor(mainActivity.getBaseContext(), R.color.white_focus));
            }
        } else {
            card.setCardElevation(0);
            // The selection goes back to black and the others to idle yellow_light, the colours d0
            // and f0 use.
            if (card == mainActivity.selectedCard) {
                card.setCardBackgroundColor(ContextCompat.getColor(mainActivity.getBaseContext(), R.color.black));
                mainActivity.titleText2.setTextColor(ContextCompat.getColor(mainActivity.getBaseContext(), R.color.yellow));
                mainActivity.titleText3.setTextColor(ContextCompat.getColor(mainActivity.getBaseContext(), R.color.yellow));
            } else {
                card.setCardBackgroundColor(ContextCompat.getColor(mainActivity.getBaseContext(), R.color.yellow_light));
            }
        }
        // Redraws the card so the new elevation and background show at once.
        card.invalidate();
    }

}
