/*
 * Click listener that opens a colour picker for one card. Each click passes a new DialogHelper,
 * the stored activity, a title decoded from ENCODED by M9Decoder and the card to
 * SettingsDialogHelper.showColorPicker.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.strings.SheetHelper;

import app.guards.ProbeLbB;

import app.decoding.M9Decoder;

import app.transition.SettingsDialogHelper;

import app.ordering.OrderProbe;

// 定义一个内部类用于处理 MaterialCardView 的点击事件
class CardLaunchListener implements View.OnClickListener {
    /**
     * Fifteen values; onClick decodes all of them from index 0 with key 429.
     */
    private static final short[] ENCODED = {463, 460, 462, 454, 458, 479, 450, 472, 451, 457, 494, 450, 449, 450, 479};

    final DialogHelper owner;
    final Activity activity;
    final MaterialCardView card;

    CardLaunchListener(DialogHelper owner, Activity activity, MaterialCardView card) {
        this.owner = owner;
        this.activity = activity;
        this.card = card;
    }

    /**
     * Returns the activity only when SheetHelper.value() is negative. encodedShorts and cardOf use
     * the same negative test on their own gates.
     */
    public static Activity activityOf(Object o) {
        return SheetHelper.value() < 0 ? ((CardLaunchListener) o).activity : null;
    }

    public static short[] encodedShorts() {
        return OrderProbe.value() < 0 ? ENCODED : null;
    }

    public static MaterialCardView cardOf(Object o) {
        return ProbeLbB.value() < 0 ? ((CardLaunchListener) o).card : null;
    }

    @Override
    public void onClick(View v) {
        // If a gate test fails, the matching argument is null when it reaches showColorPicker or
        // M9Decoder.decode.
        SettingsDialogHelper.showColorPicker(new DialogHelper(), activityOf(this),
                M9Decoder.decode(encodedShorts(), 0, 15, 429), cardOf(this));
    }
}
