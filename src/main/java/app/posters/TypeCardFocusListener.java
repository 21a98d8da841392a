package app.posters;

import colors.ColorResolver;

import android.view.View;

import androidx.vectordrawable.graphics.drawable.FormFieldCalls;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import focus.ViewFocusUtils;

import app.storage2.MediaHelper;

import probe.SignProbe;

class TypeCardFocusListener implements View.OnFocusChangeListener {
    final ItemList itemList;

    TypeCardFocusListener(ItemList itemList) {
        this.itemList = itemList;
    }

    public static ItemList getOuter(Object listener) {
        // Returns the owning list while MediaHelper.check() is not negative, and null otherwise.
        return MediaHelper.check() >= 0 ? ((TypeCardFocusListener) listener).itemList : null;
    }

    public static MaterialCardView getTypeCard(Object itemList) {
        // Returns the type card only for a positive ViewFocusUtils.check(); otherwise the color
        // call receives null.
        return ViewFocusUtils.check() > 0 ? ((ItemList) itemList).typeCard : null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ItemList itemList = TypeCardFocusListener.getOuter(this);
        // Focus gives yellow and returns early; losing focus falls through to white.
        if(hasFocus) {
            {
                FormFieldCalls.setStrokeColor(TypeCardFocusListener.getTypeCard(itemList), ColorResolver.getColor(SignProbe.getContext(itemList), R.color.yellow));
                return;
            }
        }
        FormFieldCalls.setStrokeColor(TypeCardFocusListener.getTypeCard(itemList), ColorResolver.getColor(SignProbe.getContext(itemList), R.color.white));
    }
}
