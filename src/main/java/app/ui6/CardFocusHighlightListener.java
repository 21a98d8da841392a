/*
 * Recolours a card as focus moves onto or off it. The focus callback picks one of two colour
 * resources and hands it, with the stored card, to CardColorHelper.setBackgroundColor. The card
 * and the activity are read through static getters rather than from the fields directly.
 */
package app.ui6;

import app.ui.DownloadHelper;

import ae.ColorHelper;

import android.app.Activity;
import android.view.View;

import androidx.emoji2.text.EmojiHelper;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import j9.CardColorHelper;

class CardFocusHighlightListener implements View.OnFocusChangeListener {
    final DialogHelper dialogHelper;
    final MaterialCardView cardView;
    final Activity activity;

    CardFocusHighlightListener(DialogHelper dialogHelper, MaterialCardView view, Activity activity) {
        this.dialogHelper = dialogHelper;
        this.cardView = view;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus gives R.color.yellow and losing it gives R.color.white_focus, both
        // resolved with the stored activity; the view argument is ignored, so only the card given
        // to the constructor is recoloured.
        CardColorHelper.setBackgroundColor(getCardView(this), hasFocus ? ColorHelper.getColor(getActivity(this), R.color.yellow) : ColorHelper.getColor(getActivity(this), R.color.white_focus));
    }

    public static MaterialCardView getCardView(Object object) {
        // The stored card comes back only when DownloadHelper.check() is zero or below; otherwise
        // null is passed on to the colour call.
        if (DownloadHelper.check() <= 0)
            return ((CardFocusHighlightListener) object).cardView;
        return null;
    }

    public static Activity getActivity(Object object) {
        // The activity comes back only when EmojiHelper.check() is zero or below; otherwise null.
        if (EmojiHelper.check() <= 0)
            return ((CardFocusHighlightListener) object).activity;
        return null;
    }

}
