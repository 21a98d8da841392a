package app.posters;

import android.view.View;
import android.widget.TextView;

import backgrounds.ColorTint;

import cards.ElevationHelper;

import colors.ColorHelper;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import contexts.ContextHolder;

import depth.CardHelper;

import app.qr.CodeTextHelper;

import permissions.PermissionCheck;

import widgets.AppState;

/**
 * Focus styling for the first card and the title. When focused: yellow tint, black text, elevation
 * 10.0f. When not focused: any_color tint, white text, elevation 0.0f. Both branches set the same
 * three properties, so none of them is left in the other state.
 */
class FirstCardFocusListener implements View.OnFocusChangeListener {
    final HomeFragment4 this$0;

    FirstCardFocusListener(HomeFragment4 homeptcInfoFragment) {
        this$0 = homeptcInfoFragment;
    }

    public static HomeFragment4 owner(Object c) {

        if (CodeTextHelper.check() < 0) {
            return null;
        }

        return ((FirstCardFocusListener)c)
                .this$0;
    }

    public static TextView titleOf(Object c) {

        if (PermissionCheck.state() < 0) {
            return null;
        }

        return ((HomeFragment4)c).titleView;
    }

    public static MaterialCardView cardOf(Object c) {

        if (CardHelper.check() > 0) {
            return null;
        }

        return ((HomeFragment4)c).cardFirst;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // r and the later owner(this) calls read the same final field, so they give the same
        // fragment.
        HomeFragment4 r = owner(this);

        if (hasFocus) {
            ColorTint.tint((cardOf(r)), ColorHelper.color(ContextHolder.contextOf(r), R.color.yellow));

            AppState.setTextColor(titleOf(owner(this)), ColorHelper.color(ContextHolder.contextOf(owner(this)), R.color.black));

            ElevationHelper.setElevation(cardOf(owner(this)), 10.0f);


        } else {
            ColorTint.tint((cardOf(r)), ColorHelper.color(ContextHolder.contextOf(r), R.color.any_color));

            AppState.setTextColor(titleOf(owner(this)), ColorHelper.color(ContextHolder.contextOf(owner(this)), R.color.white));

            ElevationHelper.setElevation(cardOf(owner(this)), 0.0f);
        }
    }
}
