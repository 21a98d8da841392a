/*
 * Focus listener that switches one card between the yellow resource on focus and white_focus off
 * focus. The colour is resolved against the stored activity and applied with ColorHelper.
 */
package app.ui6;

import app.colors.ColorResolver;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import app.text.primary.ModelValueDecoder;

import app.widgets.ColorHelper;

import app.probes.KaProbe;

// 定义一个内部类用于处理 MaterialCardView 的焦点变化
// MaterialCardView 获得焦点时变色
class CardFocusHighlighter implements View.OnFocusChangeListener {
    final DialogHelper owner;
    final MaterialCardView card;
    final Activity activity;

    CardFocusHighlighter(DialogHelper owner, MaterialCardView card, Activity activity) {
        this.owner = owner;
        this.card = card;
        this.activity = activity;
    }

    /**
     * Unlike the card accessor, this one returns the activity only when ModelValueDecoder.value()
     * is negative, and null otherwise.
     */
    public static Activity activityOf(Object o) {
        return ModelValueDecoder.value() < 0 ? ((CardFocusHighlighter) o).activity : null;
    }

    /**
     * Returns the card while KaProbe.value() is zero or more, and null otherwise.
     */
    public static MaterialCardView cardOf(Object o) {
        return KaProbe.value() >= 0 ? ((CardFocusHighlighter) o).card : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        MaterialCardView card = cardOf(this);
        int colorResId = hasFocus ? R.color.yellow : R.color.white_focus;
        // The activity is re-read through its accessor on every focus change rather than taken
        // from the field directly.
        int color = ColorResolver.resolveColor(activityOf(this), colorResId); // 使用ColorResolver获取颜色
        ColorHelper.applyColor(card, color); // 使用ColorHelper设置颜色
    }
}
