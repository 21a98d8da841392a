package app.posters;

import colors.ColorResolver;

import android.view.View;

import com.daimajia.androidanimations.library.specials.in.RateMaxTextCalls;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import anim.ViewAnimHelper;

import app.auth.TextDecoder;

import probe.SignProbe;

class SerialCardFocusListener implements View.OnFocusChangeListener {
    final ItemList itemList;

    SerialCardFocusListener(ItemList itemList) {
        this.itemList = itemList;
    }

    public static ItemList getOuter(Object listener) {
        // Returns the owning list only while TextDecoder.check() is negative, and null otherwise.
        return TextDecoder.check() < 0 ? ((SerialCardFocusListener) listener).itemList : null;
    }

    public static MaterialCardView getSerialCard(Object itemList) {
        return RateMaxTextCalls.zeroGate() >= 0 ? ((ItemList) itemList).serialCard : null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ItemList itemList = SerialCardFocusListener.getOuter(this);
        // Focus turns the serial card yellow; losing focus restores white_focus, its resting color
        // here, unlike the sort card's red.
        if(hasFocus) {
            {
                ViewAnimHelper.setBackground(SerialCardFocusListener.getSerialCard(itemList), ColorResolver.getColor(SignProbe.getContext(itemList), R.color.yellow));
                return;
            }
        }
        ViewAnimHelper.setBackground(SerialCardFocusListener.getSerialCard(itemList), ColorResolver.getColor(SignProbe.getContext(itemList), R.color.white_focus));
    }
}
