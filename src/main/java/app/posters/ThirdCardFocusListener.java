/*
 * Tints the third card yellow while it has focus and white_focus when it loses it.
 */
package app.posters;

import android.view.View;

import backgrounds.ColorTint;

import colors.ColorHelper;

import com.zalrirel.androidtv.Controller.Api.ApiCheck;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.GoogleAccountCalls;

import contexts.ContextHolder;

class ThirdCardFocusListener implements View.OnFocusChangeListener {
    final HomeFragment4 this$0;

    ThirdCardFocusListener(HomeFragment4 homeptcInfoFragment) {
        this.this$0 = homeptcInfoFragment;
    }

    public static HomeFragment4 owner(Object c) {

        if (GoogleAccountCalls.oneGate() < 0) {
            return null;
        }

        return ((ThirdCardFocusListener)c)
                .this$0;
    }

    /**
     * Returns null when ApiCheck.check() is positive; otherwise it returns the fragment's
     * cardThird.
     */
    public static MaterialCardView cardOf(Object c) {

        if (ApiCheck.check() > 0) {
            return null;
        }

        return ((HomeFragment4)c).cardThird;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        HomeFragment4 k = owner(this);

        if (hasFocus) {
            ColorTint.tint(cardOf(k), ColorHelper.color(ContextHolder.contextOf(k), R.color.yellow));
        } else {
            ColorTint.tint(cardOf(k), ColorHelper.color(ContextHolder.contextOf(k), R.color.white_focus));
        }

    }
}
