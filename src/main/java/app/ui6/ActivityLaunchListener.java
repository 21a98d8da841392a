/*
 * Click listener that opens a colour picker for one card. On each click it passes a fresh
 * DialogHelper, the stored activity, a title decoded from ENCODED and the stored card to
 * SettingsDialogHelper.showColorPicker.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import app.launch.LaunchGate;

import com.daimajia.androidanimations.library.bouncing_entrances.RequestInputIdParts;
import com.google.android.material.card.MaterialCardView;

import app.ui3.ViewHelper;

import app.transition.SettingsDialogHelper;

import app.markers.ProbeT7;

// 定义一个内部类用于处理 MaterialCardView 的点击事件
class ActivityLaunchListener implements View.OnClickListener {
    /**
     * Fifteen values, matching the count 15 that onClick gives ViewHelper.decode, together with
     * start 0 and key 2129.
     */
    private static final short[] ENCODED = {2103, 2110, 2083, 2100, 2102, 2083, 2110, 2084, 2111, 2101, 2066, 2110, 2109,
            2110, 2083};
    final DialogHelper owner;
    final Activity activity;
    final MaterialCardView card;

    ActivityLaunchListener(DialogHelper owner, Activity activity, MaterialCardView card) {
        this.owner = owner;
        this.activity = activity;
        this.card = card;
    }

    /**
     * Returns the stored activity only while RequestInputIdParts.oneGate() is zero or more, and
     * null otherwise. An argument that is not an ActivityLaunchListener throws ClassCastException.
     */
    public static Activity activityOf(Object o) {
        return RequestInputIdParts.oneGate() >= 0 ? ((ActivityLaunchListener) o).activity : null;
    }

    public static MaterialCardView cardOf(Object o) {
        return LaunchGate.value() > 0 ? ((ActivityLaunchListener) o).card : null;
    }

    public static short[] encodedShorts() {
        return ProbeT7.value() <= 0 ? ENCODED : null;
    }

    @Override
    public void onClick(View v) {
        // The decoded string is rebuilt on every click, and the DialogHelper passed here is new
        // rather than the owner.
        SettingsDialogHelper.showColorPicker(new DialogHelper(), activityOf(this),
                ViewHelper.decode(encodedShorts(), 0, 15, 2129), cardOf(this));
    }
}
