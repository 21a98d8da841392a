/*
 * Click listener for a colour choice in a dialog. It walks ColorSource.colors() until
 * ViewUtils.isValid accepts a ColorModel, then paints that colour onto the card and stores its
 * value as an int under key in a private SharedPreferences file. The name of that file is read
 * from a string resource. The dialog is dismissed after the search, whether or not a colour was
 * found.
 */
package app.ui6;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.LoadingBarCardGate;
import androidx.core.view.PrefsApplyCalls;
import androidx.recyclerview.widget.DialogDismissCalls;

import app.themes.ThemeGate;

import app.config.ConfigGate;

import com.daimajia.androidanimations.library.bouncing_entrances.RequestInputIdParts;
import com.daimajia.androidanimations.library.flippers.ModelIteratorCalls;
import com.zalrirel.androidtv.Model.ColorModel;
import com.google.android.exoplayer2.ui.GenreFocusTopRowCalls;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.theme.ColorModelCalls;
import com.google.firebase.analytics.connector.internal.VisibilityPrefsCalls;

import decrypt.SubstringHelper;

import app.models.ModelConfig;

import app.widgets.ColorHelper;

import java.util.Iterator;

import app.storage.PrefsLoader;

import okhttp3.internal.publicsuffix.RecyclerLayoutCalls;

import app.support.StringDecoderB;

import app.counters.CounterSource;

import signinoptions.ViewUtils;

import app.palette.ColorSource;

import app.sources.WcSource;

// 定义一个内部类用于处理选择颜色的点击事件
class ColorPreferenceSaver implements View.OnClickListener {
    final DialogHelper owner;
    final MaterialCardView card;
    final Activity activity;
    /**
     * The preference key the chosen colour is written under; it is read back through keyOf.
     */
    final String key;
    final Dialog dialog;

    ColorPreferenceSaver(DialogHelper owner, MaterialCardView card, Activity activity, String key, Dialog dialog) {
        this.owner = owner;
        this.card = card;
        this.activity = activity;
        this.key = key;
        this.dialog = dialog;
    }

    public static String keyOf(Object o) {
        return GenreFocusTopRowCalls.oneGate() >= 0 ? ((ColorPreferenceSaver) o).key : null;
    }

    public static MaterialCardView cardOf(Object o) {
        return LoadingBarCardGate.minusOneGate() <= 0 ? ((ColorPreferenceSaver) o).card : null;
    }

    public static Activity activityOf(Object o) {
        return RequestInputIdParts.oneGate() > 0 ? ((ColorPreferenceSaver) o).activity : null;
    }

    public static Dialog dialogOf(Object o) {
        return CounterSource.value() <= 0 ? ((ColorPreferenceSaver) o).dialog : null;
    }

    /**
     * Contributes StringDecoderB.codeOf(o) only when SubstringHelper.value() is negative;
     * otherwise it is 0 and leaves the XORed resource id unchanged.
     */
    public static int resourceMask(Object o) {
        return SubstringHelper.value() < 0 ? StringDecoderB.codeOf(o) : 0;
    }

    @Override
    public void onClick(View v) {
        // A fresh iterator is made on each click, so the search always restarts from the first
        // colour.
        Iterator<ColorModel> iterator = ThemeGate.iterate(ColorSource.colors());
        while (ModelConfig.hasNext(iterator)) {
            ColorModel color = (ColorModel) ModelIteratorCalls.nextItem(iterator);
            // Only the first colour that passes this check is applied and saved; any later matches
            // are never seen.
            if (ViewUtils.isValid(color)) {
                // 将颜色模型的颜色应用到卡片
                ColorHelper.applyColor(cardOf(this), ConfigGate.toColor(ColorModelCalls.colorOf(color)));

                //保存颜色
                Activity host = activityOf(this);
                // The preferences file name is a string resource whose id is built by XOR from two
                // constants and resourceMask. It is opened with Context.MODE_PRIVATE.
                SharedPreferences.Editor preferences = VisibilityPrefsCalls.edit(PrefsLoader.load(host,
                        RecyclerLayoutCalls.getString(host,
                        0x7f08d31e ^ 0x1aa9 ^ resourceMask(WcSource.token())), Context.MODE_PRIVATE));
                // Storing under the same key again overwrites the previous choice.
                ColorHelper.putInt(preferences, keyOf(this), ColorModelCalls.colorOf(color));
                PrefsApplyCalls.applyEditor(preferences);
                // The break ends the search after the first valid colour has been saved.
                break;
            }
        }
        // Runs whether or not a colour was found. With no valid colour the dialog closes and
        // nothing is applied or saved.
        DialogDismissCalls.dismissDialog(dialogOf(this));
    }
}
