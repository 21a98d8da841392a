/*
 * Click listener that flips a Switch and persists its state. It toggles the stored switch, opens a
 * private SharedPreferences file named by a string resource, then writes the switch's new checked
 * state as a boolean under a key decoded from ENCODED and applies the edit.
 */
package app.ui6;

import app.settings.ConfigStrings;

import dvb.VersionChecker;

import app.views.ViewVisibility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Switch;

import androidx.core.view.PrefsApplyCalls;

import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import app.ui2.MainViewHelper;

import app.prefs.PrefsWriter;

import app.codec.ShortDecoder;

import app.storage.PrefsLoader;

import app.checks.ProbeL6;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import app.auth.TextDecoder;

import app.flags.ProbeZ;

// 定义一个内部类用于处理 Switch 的点击事件
class SwitchToggleListener implements View.OnClickListener {
    /**
     * Eight values, all read by ShortDecoder.decode from index 0 with key 2928 to form the
     * preference key.
     */
    private static final short[] ENCODED = {2819, 2821, 2834, 2820, 2841, 2820, 2844, 2837};
    final DialogHelper owner;
    final Switch switchView;
    final Activity activity;

    SwitchToggleListener(DialogHelper owner, Switch switchView, Activity activity) {
        this.owner = owner;
        this.switchView = switchView;
        this.activity = activity;
    }

    public static Activity activityOf(Object o) {
        return TextDecoder.value() <= 0 ? ((SwitchToggleListener) o).activity : null;
    }

    /**
     * Returns StringDecoderB.codeOf(o) only when ProbeZ.value() is negative, and 0 otherwise. At 0
     * the XOR below is left unchanged.
     */
    public static int resourceMask(Object o) {
        return ProbeZ.value() < 0 ? StringDecoderB.codeOf(o) : 0;
    }

    public static short[] encodedShorts() {
        return MainViewHelper.value() <= 0 ? ENCODED : null;
    }

    public static Switch switchOf(Object o) {
        return ProbeL6.value() <= 0 ? ((SwitchToggleListener) o).switchView : null;
    }

    @Override
    public void onClick(View v) {
        // 切换 Switch 的状态
        Switch target = switchOf(this);
        // The toggle must happen before the state is read back below; otherwise the old state
        // would be saved.
        ViewVisibility.setChecked(target, !VersionChecker.isChecked(target));

        // 获取偏好文件并编辑
        Activity host = activityOf(this);
        // The string resource id is an XOR of three constants and resourceMask. The file it names
        // is opened with Context.MODE_PRIVATE.
        SharedPreferences.Editor prefs = VisibilityPrefsCalls.edit(PrefsLoader.load(host,
                RecyclerLayoutCalls.getString(host,
                0x7f089757 ^ 0x2490 ^ 0x1401 ^ resourceMask(ConfigStrings.token())), Context.MODE_PRIVATE));

        // 保存 Switch 的状态到偏好
        boolean checked = VersionChecker.isChecked(switchOf(this));
        // The switch is read again through switchOf, so the value saved is the state after the
        // toggle.
        PrefsWriter.putBoolean(prefs, ShortDecoder.decode(encodedShorts(), 0, 8, 2928), checked);
        // The apply step is needed for the boolean to reach the preferences file; without it the
        // edit stays only in the editor.
        PrefsApplyCalls.applyEditor(prefs); // 应用更改
    }
}
