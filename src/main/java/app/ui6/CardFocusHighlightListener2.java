/*
 * Recolors a card when its focus changes: yellow while focused and the white focus color
 * otherwise. The card comes through an accessor gated by ConfigHelper.state() > 0. The Activity
 * used to resolve the color comes through one gated by DownloadsFolderCalls.minusOneGate() <= 0.
 * Either accessor yields null when its check fails.
 */
package app.ui6;

import resources.ResourceResolver;

import android.app.Activity;
import android.view.View;

import androidx.core.view.DownloadsFolderCalls;

import com.zalrirel.androidtv.R;
import com.google.android.material.card.MaterialCardView;

import style.StyleHelper;

import app.ui10.ConfigHelper;

class CardFocusHighlightListener2 implements View.OnFocusChangeListener {
    final DialogHelper this$0;
    final MaterialCardView val$cardView;
    final Activity val$context;

    CardFocusHighlightListener2(DialogHelper dialoghelper, MaterialCardView materialcardview, Activity activity) {
        this.this$0 = dialoghelper;
        this.val$cardView = materialcardview;
        this.val$context = activity;
    }

    public static Activity contextOf(Object o) {
        return DownloadsFolderCalls.minusOneGate() <= 0 ? ((CardFocusHighlightListener2) o).val$context : null;
    }

    public static MaterialCardView cardViewOf(Object o) {
        return ConfigHelper.state() > 0 ? ((CardFocusHighlightListener2) o).val$cardView : null;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        MaterialCardView c = cardViewOf(this);
        Activity context = contextOf(this);
        // z is the framework's has-focus flag, and true picks R.color.yellow.
        int colorRes = z ? R.color.yellow : R.color.white_focus;
        // The resource id is turned into a color through the Activity before
        // StyleHelper.setCardColor applies it to the card.
        StyleHelper.setCardColor(c, ResourceResolver.color(context, colorRes));
    }
}
