/*
 * Focus listener for one card. Gaining focus paints it with the yellow resource and losing focus
 * with white_focus; the resource is resolved through the stored activity and applied with
 * ColorHelper.
 */
package app.ui6;

import app.colors.ColorResolver;

import android.app.Activity;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.google.android.gms.dynamite.CategoriesEndpointCalls;
import com.google.android.material.card.MaterialCardView;

import app.widgets.ColorHelper;

import app.guards.ProbeLbA;

// 定义一个内部类用于处理 MaterialCardView 的焦点变化
// 当前内部类确保焦点变化时改变颜色
class CardFocusColorListener2 implements View.OnFocusChangeListener {
    final DialogHelper owner;
    final MaterialCardView card;
    final Activity activity;

    CardFocusColorListener2(DialogHelper owner, MaterialCardView card, Activity activity) {
        this.owner = owner;
        this.card = card;
        this.activity = activity;
    }

    /**
     * The activity is returned only when ProbeLbA.value() is strictly positive, and null
     * otherwise. The same null then goes to ColorResolver.resolveColor.
     */
    public static Activity activityOf(Object o) {
        return ProbeLbA.value() > 0 ? ((CardFocusColorListener2) o).activity : null;
    }

    /**
     * The card is returned only when CategoriesEndpointCalls.oneGate() is strictly positive. The
     * cast requires a CardFocusColorListener2 argument.
     */
    public static MaterialCardView cardOf(Object o) {
        return CategoriesEndpointCalls.oneGate() > 0 ? ((CardFocusColorListener2) o).card : null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        MaterialCardView card = cardOf(this);
        // The v argument is ignored; both colours come from the stored card and activity.
        int colorResId = hasFocus ? R.color.yellow : R.color.white_focus;
        int color = ColorResolver.resolveColor(activityOf(this), colorResId); // 使用ColorResolver获取颜色
        ColorHelper.applyColor(card, color); // 使用ColorHelper设置颜色
    }
}
