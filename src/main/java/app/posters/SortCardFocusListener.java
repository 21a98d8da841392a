package app.posters;

import colors.ColorResolver;

import android.view.View;
import android.widget.ImageView;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import animator.AnimatorHelper;

import anim.ViewAnimHelper;

import imageview.ImageViewUtils;

import app.codec5.ViewUtils;

import app.player.UiUtils;

import app.crypto3.HexXorUtil;

import probe.SignProbe;

import colorstate.ColorStateHelper;

class SortCardFocusListener implements View.OnFocusChangeListener {
    final ItemList itemList;

    SortCardFocusListener(ItemList itemList) {
        this.itemList = itemList;
    }

    public static ImageView getBackIcon(Object itemList) {
        // Returns the back icon only when ImageViewUtils.check() is negative, and null otherwise.
        return ImageViewUtils.check() < 0 ? ((ItemList) itemList).backIcon : null;
    }

    public static MaterialCardView getSortCard(Object itemList) {
        return ColorStateHelper.check() > 0 ? ((ItemList) itemList).sortCard : null;
    }

    public static ItemList getOuter(Object listener) {
        // Returns the owning list only when HexXorUtil.check() is negative.
        return HexXorUtil.check() < 0 ? ((SortCardFocusListener) listener).itemList : null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ItemList itemList = SortCardFocusListener.getOuter(this);
        // Gaining focus sets the sort card to white_focus and animates the icon yellow; losing
        // focus sets red and resets the icon, so the tint never lingers.
        if(hasFocus) {
            {
                ViewAnimHelper.setBackground(SortCardFocusListener.getSortCard(itemList), ColorResolver.getColor(SignProbe.getContext(itemList), R.color.white_focus));
                // Fetched again rather than reusing itemList; both come from the same getOuter
                // call.
                ItemList current = SortCardFocusListener.getOuter(this);
                AnimatorHelper.startColorAnimation(SortCardFocusListener.getBackIcon(current), ColorResolver.getColor(SignProbe.getContext(current), R.color.yellow), UiUtils.getAnimator());
                return;
            }
        }
        ViewAnimHelper.setBackground(SortCardFocusListener.getSortCard(itemList), ColorResolver.getColor(SignProbe.getContext(itemList), R.color.red));
        ViewUtils.reset(SortCardFocusListener.getBackIcon(SortCardFocusListener.getOuter(this)));
    }
}
