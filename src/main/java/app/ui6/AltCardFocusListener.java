/*
 * Focus listener that recolours one card. The card gets the yellow colour resource when it gains
 * focus and white_focus when it loses it, resolved through ColorResolver against the stored
 * activity and applied with ColorHelper.
 */
package app.ui6;

import app.colors.ColorResolver;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.Controller.services.SignInConfig;
import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.widgets.ColorHelper;

import app.numbers.NumberUtils;

class AltCardFocusListener implements View.OnFocusChangeListener {
    final DialogHelper owner;
    final MaterialCardView card;
    final Activity activity;

    AltCardFocusListener(DialogHelper owner, MaterialCardView card, Activity activity) {
        this.owner = owner;
        this.card = card;
        this.activity = activity;
    }

    /**
     * Returns the card only while NumberUtils.value() is zero or more; otherwise null is what
     * reaches ColorHelper.applyColor.
     */
    public static MaterialCardView cardOf(Object o) {
        return NumberUtils.value() >= 0 ? ((AltCardFocusListener) o).card : null;
    }

    public static Activity activityOf(Object o) {
        return SignInConfig.value() >= 0 ? ((AltCardFocusListener) o).activity : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        MaterialCardView card = cardOf(this);
        // The v argument is not used, so only the card captured at construction is recoloured.
        int colorResId = hasFocus ? R.color.yellow : R.color.white_focus;
        int color = ColorResolver.resolveColor(activityOf(this), colorResId); // 使用ColorResolver获取颜色
        ColorHelper.applyColor(card, color); // 使用ColorHelper设置颜色
    }
}
