package app.posters;

import android.view.View;

import backgrounds.ColorTint;

import colors.ColorHelper;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import contexts.ContextHolder;

import switches.CardCompare;

import app.manifest.StringUtils;

/**
 * Tints the second card yellow when it gains focus and white_focus when it loses it. cardOf
 * returns null while CardCompare is zero or less.
 */
class SecondCardFocusListener implements View.OnFocusChangeListener {
    final HomeFragment4 this$0;

    SecondCardFocusListener(HomeFragment4 homeptcInfoFragment) {
        this$0 = homeptcInfoFragment;
    }

    public static HomeFragment4 owner(Object c) {

        // Returns null while StringUtils.check() is zero or more.
        if (StringUtils.check() >= 0) {
            return null;
        }

        return ((SecondCardFocusListener)c)
                .this$0;
    }

    public static MaterialCardView cardOf(Object c) {

        if (CardCompare.check() <= 0) {
            return null;
        }

        return ((HomeFragment4)c).cardSecond;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        HomeFragment4 r = owner(this);

        if (hasFocus) {
            ColorTint.tint(cardOf(r), ColorHelper.color(ContextHolder.contextOf(r), R.color.yellow));
        } else {
            ColorTint.tint(cardOf(r), ColorHelper.color(ContextHolder.contextOf(r), R.color.white_focus));
        }
    }
}
