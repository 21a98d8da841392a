/*
 * Recolours a card on focus change: focused becomes yellow and unfocused becomes white_focus, each
 * resolved against the stored activity and applied through CardColorHelper. It mirrors
 * CardFocusHighlightListener, but its getters are gated by different checks.
 */
package app.ui6;

import ae.ColorHelper;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.TextViewHelper;

import app.decode.StringDecoderA;

import j9.CardColorHelper;

class CardFocusListener2 implements View.OnFocusChangeListener {
    final DialogHelper dialogHelper;
    final MaterialCardView cardView;
    final Activity activity;

    CardFocusListener2(DialogHelper dialogHelper, MaterialCardView cardView, Activity activity) {
        this.dialogHelper = dialogHelper;
        this.cardView = cardView;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        // The incoming view is not used; the card built into this listener is the one that changes
        // colour, whichever view reports the focus change.
        CardColorHelper.setBackgroundColor(getCardView(this), hasFocus ? ColorHelper.getColor(getActivity(this), R.color.yellow) : ColorHelper.getColor(getActivity(this), R.color.white_focus));
    }

    public static MaterialCardView getCardView(Object object) {
        // The card comes back only when StringDecoderA.check() is zero or below; otherwise null.
        if (StringDecoderA.check() <= 0)
            return ((CardFocusListener2) object).cardView;
        return null;
    }

    public static Activity getActivity(Object object) {
        // Unlike the card getter, this one needs TextViewHelper.check() to be strictly positive
        // before it returns the activity.
        if (TextViewHelper.check() > 0)
            return ((CardFocusListener2) object).activity;
        return null;
    }

}
